/*
 * Turns an inflated layout root into its typed binding object by way of two lookup tables and a
 * tag check. getDataBinder first maps an R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the matching
 * "layout/<name>_0" string before constructing that layout's BindingImpl. getLayoutId goes the
 * opposite way, from tag string back to R.layout id, while convertBrIdToString names the four
 * bindable property ids and collectDependencies adds the base adapters mapper. Every table is
 * filled only inside static initializers and is read-only everywhere else in this class.
 */
package com.dalvero.stickermakerpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.databinding.ActivityDrawviewBindingImpl;
import com.dalvero.stickermakerpro.databinding.ActivityGifpickerBindingImpl;
import com.dalvero.stickermakerpro.databinding.ActivityHomeBindingImpl;
import com.dalvero.stickermakerpro.databinding.ActivityNoInternetBindingImpl;
import com.dalvero.stickermakerpro.databinding.ActivitySplashMainBindingImpl;
import com.dalvero.stickermakerpro.databinding.ActivityVideoEditorBindingImpl;
import com.dalvero.stickermakerpro.databinding.AlertGiphyPreviewBindingImpl;
import com.dalvero.stickermakerpro.databinding.AlertProgressViewBindingImpl;
import com.dalvero.stickermakerpro.databinding.BottomsheetAnimatedStickersBindingImpl;
import com.dalvero.stickermakerpro.databinding.BottomsheetLanguageBindingImpl;
import com.dalvero.stickermakerpro.databinding.BottomsheetPaintOptionsBindingImpl;
import com.dalvero.stickermakerpro.databinding.BottomsheetStaticStickersBindingImpl;
import com.dalvero.stickermakerpro.databinding.ColorPaletteViewBindingImpl;
import com.dalvero.stickermakerpro.databinding.CreateStickersActivityBindingImpl;
import com.dalvero.stickermakerpro.databinding.CreateStickersFragmentBindingImpl;
import com.dalvero.stickermakerpro.databinding.CropImageActivityBindingImpl;
import com.dalvero.stickermakerpro.databinding.DialogStickerPreviewBindingImpl;
import com.dalvero.stickermakerpro.databinding.ExitPopupBindingImpl;
import com.dalvero.stickermakerpro.databinding.FragmentGifFavBindingImpl;
import com.dalvero.stickermakerpro.databinding.FragmentGifMainBindingImpl;
import com.dalvero.stickermakerpro.databinding.ItemSettingsBindingImpl;
import com.dalvero.stickermakerpro.databinding.ItemViewSelectOptionBindingImpl;
import com.dalvero.stickermakerpro.databinding.NavigationCellBindingImpl;
import com.dalvero.stickermakerpro.databinding.PhFragmentBottomStickerEmojiDialogBindingImpl;
import com.dalvero.stickermakerpro.databinding.RvCreateStickersPlaceholderBindingImpl;
import com.dalvero.stickermakerpro.databinding.RvNativeMediumBindingImpl;
import com.dalvero.stickermakerpro.databinding.SettingsFragmentBindingImpl;
import com.dalvero.stickermakerpro.databinding.StickersListItemviewBindingImpl;
import com.dalvero.stickermakerpro.databinding.VideoTrimmerBindingImpl;
import com.dalvero.stickermakerpro.databinding.ViewHolderNativeAdsBindingImpl;
import com.dalvero.stickermakerpro.databinding.ViewHolderStickersPackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static tables, so any number of instances behave identically and share
 * the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 31; none is 0, because 0 is what SparseIntArray.get
   * returns for a key it does not hold, and getDataBinder relies on that to mean "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYDRAWVIEW = 1;

  private static final int LAYOUT_ACTIVITYGIFPICKER = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 4;

  private static final int LAYOUT_ACTIVITYSPLASHMAIN = 5;

  private static final int LAYOUT_ACTIVITYVIDEOEDITOR = 6;

  private static final int LAYOUT_ALERTGIPHYPREVIEW = 7;

  private static final int LAYOUT_ALERTPROGRESSVIEW = 8;

  private static final int LAYOUT_BOTTOMSHEETANIMATEDSTICKERS = 9;

  private static final int LAYOUT_BOTTOMSHEETLANGUAGE = 10;

  private static final int LAYOUT_BOTTOMSHEETPAINTOPTIONS = 11;

  private static final int LAYOUT_BOTTOMSHEETSTATICSTICKERS = 12;

  private static final int LAYOUT_COLORPALETTEVIEW = 13;

  private static final int LAYOUT_CREATESTICKERSACTIVITY = 14;

  private static final int LAYOUT_CREATESTICKERSFRAGMENT = 15;

  private static final int LAYOUT_CROPIMAGEACTIVITY = 16;

  private static final int LAYOUT_DIALOGSTICKERPREVIEW = 17;

  private static final int LAYOUT_EXITPOPUP = 18;

  private static final int LAYOUT_FRAGMENTGIFFAV = 19;

  private static final int LAYOUT_FRAGMENTGIFMAIN = 20;

  private static final int LAYOUT_ITEMSETTINGS = 21;

  private static final int LAYOUT_ITEMVIEWSELECTOPTION = 22;

  private static final int LAYOUT_NAVIGATIONCELL = 23;

  private static final int LAYOUT_PHFRAGMENTBOTTOMSTICKEREMOJIDIALOG = 24;

  private static final int LAYOUT_RVCREATESTICKERSPLACEHOLDER = 25;

  private static final int LAYOUT_RVNATIVEMEDIUM = 26;

  private static final int LAYOUT_SETTINGSFRAGMENT = 27;

  private static final int LAYOUT_STICKERSLISTITEMVIEW = 28;

  private static final int LAYOUT_VIDEOTRIMMER = 29;

  private static final int LAYOUT_VIEWHOLDERNATIVEADS = 30;

  private static final int LAYOUT_VIEWHOLDERSTICKERSPACK = 31;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 31
   * matches the 31 layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Adding a layout takes four matching edits: a new LAYOUT_ constant, a put here, a case in the
    // getDataBinder switch, and a tag entry in InnerLayoutIdLookup; leaving one out makes lookups
    // return 0 or null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawview, LAYOUT_ACTIVITYDRAWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gifpicker, LAYOUT_ACTIVITYGIFPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_main, LAYOUT_ACTIVITYSPLASHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_editor, LAYOUT_ACTIVITYVIDEOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_giphy_preview, LAYOUT_ALERTGIPHYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_progress_view, LAYOUT_ALERTPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_animated_stickers, LAYOUT_BOTTOMSHEETANIMATEDSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_language, LAYOUT_BOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_paint_options, LAYOUT_BOTTOMSHEETPAINTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_static_stickers, LAYOUT_BOTTOMSHEETSTATICSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_palette_view, LAYOUT_COLORPALETTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_stickers_activity, LAYOUT_CREATESTICKERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_stickers_fragment, LAYOUT_CREATESTICKERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_image_activity, LAYOUT_CROPIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sticker_preview, LAYOUT_DIALOGSTICKERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_popup, LAYOUT_EXITPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gif_fav, LAYOUT_FRAGMENTGIFFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gif_main, LAYOUT_FRAGMENTGIFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_select_option, LAYOUT_ITEMVIEWSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_cell, LAYOUT_NAVIGATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_fragment_bottom_sticker_emoji_dialog, LAYOUT_PHFRAGMENTBOTTOMSTICKEREMOJIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_create_stickers_placeholder, LAYOUT_RVCREATESTICKERSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_native_medium, LAYOUT_RVNATIVEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stickers_list_itemview, LAYOUT_STICKERSLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_trimmer, LAYOUT_VIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_native_ads, LAYOUT_VIEWHOLDERNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_stickers_pack, LAYOUT_VIEWHOLDERSTICKERSPACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is absent yields 0, which skips the whole block and returns null instead of
    // throwing, so callers can try other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to belong here, so an untagged view from a
      // foreign layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.exit_popup maps to 18, and the
      // view's tag must then be "layout/exit_popup_0"; any other tag, such as
      // "layout/exit_popup_1", throws IllegalArgumentException with the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAWVIEW: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw rather than causing a ClassCastException.
          if ("layout/activity_drawview_0".equals(tag)) {
            return new ActivityDrawviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFPICKER: {
          if ("layout/activity_gifpicker_0".equals(tag)) {
            return new ActivityGifpickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gifpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHMAIN: {
          if ("layout/activity_splash_main_0".equals(tag)) {
            return new ActivitySplashMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEDITOR: {
          if ("layout/activity_video_editor_0".equals(tag)) {
            return new ActivityVideoEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTGIPHYPREVIEW: {
          if ("layout/alert_giphy_preview_0".equals(tag)) {
            return new AlertGiphyPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_giphy_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPROGRESSVIEW: {
          if ("layout/alert_progress_view_0".equals(tag)) {
            return new AlertProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETANIMATEDSTICKERS: {
          if ("layout/bottomsheet_animated_stickers_0".equals(tag)) {
            return new BottomsheetAnimatedStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_animated_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLANGUAGE: {
          if ("layout/bottomsheet_language_0".equals(tag)) {
            return new BottomsheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_language is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPAINTOPTIONS: {
          if ("layout/bottomsheet_paint_options_0".equals(tag)) {
            return new BottomsheetPaintOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_paint_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTATICSTICKERS: {
          if ("layout/bottomsheet_static_stickers_0".equals(tag)) {
            return new BottomsheetStaticStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_static_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPALETTEVIEW: {
          if ("layout/color_palette_view_0".equals(tag)) {
            return new ColorPaletteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_palette_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESTICKERSACTIVITY: {
          if ("layout/create_stickers_activity_0".equals(tag)) {
            return new CreateStickersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_stickers_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESTICKERSFRAGMENT: {
          if ("layout/create_stickers_fragment_0".equals(tag)) {
            return new CreateStickersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_stickers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPIMAGEACTIVITY: {
          if ("layout/crop_image_activity_0".equals(tag)) {
            return new CropImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTICKERPREVIEW: {
          if ("layout/dialog_sticker_preview_0".equals(tag)) {
            return new DialogStickerPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITPOPUP: {
          if ("layout/exit_popup_0".equals(tag)) {
            return new ExitPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFFAV: {
          if ("layout/fragment_gif_fav_0".equals(tag)) {
            return new FragmentGifFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gif_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFMAIN: {
          if ("layout/fragment_gif_main_0".equals(tag)) {
            return new FragmentGifMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gif_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSELECTOPTION: {
          if ("layout/item_view_select_option_0".equals(tag)) {
            return new ItemViewSelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_select_option is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONCELL: {
          if ("layout/navigation_cell_0".equals(tag)) {
            // NavigationCellBindingImpl is built from a View array, so the single root is wrapped
            // in a one-element array; this keeps it in line with the array overload of
            // getDataBinder, which handles navigation_cell only.
            return new NavigationCellBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for navigation_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_PHFRAGMENTBOTTOMSTICKEREMOJIDIALOG: {
          if ("layout/ph_fragment_bottom_sticker_emoji_dialog_0".equals(tag)) {
            return new PhFragmentBottomStickerEmojiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ph_fragment_bottom_sticker_emoji_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCREATESTICKERSPLACEHOLDER: {
          if ("layout/rv_create_stickers_placeholder_0".equals(tag)) {
            return new RvCreateStickersPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_create_stickers_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_RVNATIVEMEDIUM: {
          if ("layout/rv_native_medium_0".equals(tag)) {
            return new RvNativeMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_native_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSLISTITEMVIEW: {
          if ("layout/stickers_list_itemview_0".equals(tag)) {
            return new StickersListItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickers_list_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTRIMMER: {
          if ("layout/video_trimmer_0".equals(tag)) {
            return new VideoTrimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_trimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNATIVEADS: {
          if ("layout/view_holder_native_ads_0".equals(tag)) {
            return new ViewHolderNativeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSTICKERSPACK: {
          if ("layout/view_holder_stickers_pack_0".equals(tag)) {
            return new ViewHolderStickersPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_stickers_pack is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is always present; a null or empty array
    // returns null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NAVIGATIONCELL: {
          if ("layout/navigation_cell_0".equals(tag)) {
            // The whole array is passed through unchanged, in the same order the caller supplied
            // it.
            return new NavigationCellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for navigation_cell is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layout ids and for known layouts that have no case in this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing map entry straight to int would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first access to sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Index is the bindable property id and value is its name; the capacity of 4 matches the four
     * entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", alongside the three named properties at 1 to 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "model");
      sKeys.put(3, "spData");
    }
  }

  /**
   * Its keys must be the same tag strings that getDataBinder compares against, and its values the
   * same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31 matches the number of tags put below; as a nested class, the map is filled only
     * when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each tag is the layout's resource name between "layout/" and "_0", the same form the
      // switch cases in getDataBinder test against.
      sKeys.put("layout/activity_drawview_0", R.layout.activity_drawview);
      sKeys.put("layout/activity_gifpicker_0", R.layout.activity_gifpicker);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_splash_main_0", R.layout.activity_splash_main);
      sKeys.put("layout/activity_video_editor_0", R.layout.activity_video_editor);
      sKeys.put("layout/alert_giphy_preview_0", R.layout.alert_giphy_preview);
      sKeys.put("layout/alert_progress_view_0", R.layout.alert_progress_view);
      sKeys.put("layout/bottomsheet_animated_stickers_0", R.layout.bottomsheet_animated_stickers);
      sKeys.put("layout/bottomsheet_language_0", R.layout.bottomsheet_language);
      sKeys.put("layout/bottomsheet_paint_options_0", R.layout.bottomsheet_paint_options);
      sKeys.put("layout/bottomsheet_static_stickers_0", R.layout.bottomsheet_static_stickers);
      sKeys.put("layout/color_palette_view_0", R.layout.color_palette_view);
      sKeys.put("layout/create_stickers_activity_0", R.layout.create_stickers_activity);
      sKeys.put("layout/create_stickers_fragment_0", R.layout.create_stickers_fragment);
      sKeys.put("layout/crop_image_activity_0", R.layout.crop_image_activity);
      sKeys.put("layout/dialog_sticker_preview_0", R.layout.dialog_sticker_preview);
      sKeys.put("layout/exit_popup_0", R.layout.exit_popup);
      sKeys.put("layout/fragment_gif_fav_0", R.layout.fragment_gif_fav);
      sKeys.put("layout/fragment_gif_main_0", R.layout.fragment_gif_main);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_view_select_option_0", R.layout.item_view_select_option);
      sKeys.put("layout/navigation_cell_0", R.layout.navigation_cell);
      sKeys.put("layout/ph_fragment_bottom_sticker_emoji_dialog_0", R.layout.ph_fragment_bottom_sticker_emoji_dialog);
      sKeys.put("layout/rv_create_stickers_placeholder_0", R.layout.rv_create_stickers_placeholder);
      sKeys.put("layout/rv_native_medium_0", R.layout.rv_native_medium);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/stickers_list_itemview_0", R.layout.stickers_list_itemview);
      sKeys.put("layout/video_trimmer_0", R.layout.video_trimmer);
      sKeys.put("layout/view_holder_native_ads_0", R.layout.view_holder_native_ads);
      sKeys.put("layout/view_holder_stickers_pack_0", R.layout.view_holder_stickers_pack);
    }
  }
}
