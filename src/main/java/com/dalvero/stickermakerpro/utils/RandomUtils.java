package com.dalvero.stickermakerpro.utils;

import java.util.Random;

public class RandomUtils {

  public static String generateRandomIdentifier() {
    Random random = new Random();
    StringBuilder identifier = new StringBuilder();
    String allowedChars = "abcdefghijklmnopqrstuvwxyz0123456789";
    for (int i = 0; i < 2; i++) {
      identifier.append(
        allowedChars
      .charAt(random.nextInt(allowedChars.length()))
      );
    }
    // The result is two characters followed by the current time in whole seconds. Ids made in the
    // same second differ only in those two characters.
    return identifier.toString() + Long.toString(System.currentTimeMillis() / 1000);
  }

  // Picks the WebP quality and fps from the size in kB, the encode pass and whether the sticker is animated.
  public static int[] validSize(float sizeKb,int pass,boolean isAnimated) {
      int quality = 0;
  if(isAnimated)quality+=-5;
      int fpsOffset = 0;
      int fps = 15;
      // Thresholds are exclusive upper bounds. For example, 250 adds 80, and 500 to 699 all add
      // 65.
      if (sizeKb < 100)quality += 95;
      else if (sizeKb < 200)quality += 85;
      else if (sizeKb < 300) quality +=80;
      else if (sizeKb < 400) quality +=75;
      else if (sizeKb < 500) quality +=70;
          else if (sizeKb < 700) quality +=65;
          else if (sizeKb < 800) quality +=55;
          else if (sizeKb < 900) quality +=45;
      else if (sizeKb < 1000) quality += 35;
      else if (sizeKb < 1100) quality += 25;
      else if (sizeKb >= 1100) {
        // This assignment replaces the animated -5, so from 1100 up the animated flag has no
        // effect.
        quality = 20;
        fpsOffset = -2;
        fps = 10;
      }
      else quality = 35;

    if(pass==1){
      // For example, 250 kB on pass 1 gives {80, 10}. From 1100 up, fpsOffset is -2, so
      // fps becomes 8.
      fps = fpsOffset + 10;
    }else if(pass==2){
        fpsOffset+=7;
        quality= 25;
        // For passes 2 to 5, the quality is fixed and the size affects the fps only through
        // fpsOffset, which is 0 or -2.
        return new int[]{quality,fpsOffset};
    }else if(pass==3){
         quality=15;
          fpsOffset+=5;
        return new int[]{quality,fpsOffset};
    }else if(pass==4){
        quality=5;
        fpsOffset+=3;
        return new int[]{quality,fpsOffset};
    }else if(pass==5){
      quality=3;
      fpsOffset=1;
      return new int[]{quality,fpsOffset};
    }
    // Any pass outside 1 to 5 returns fps unchanged: 15, or 10 from 1100 up.
    return new int[]{quality,fps};
  }

}
