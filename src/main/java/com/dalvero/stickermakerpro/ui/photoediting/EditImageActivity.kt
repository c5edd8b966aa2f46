package com.dalvero.stickermakerpro.ui.photoediting

import dagger.hilt.android.AndroidEntryPoint

/**
 * The editor of a cropped gallery image: DrawingActivity's screen with the image (extra
 * BackgroundUriPath) as the drawing's background; it returns the edited PNG as "bitmapUri".
 */
@AndroidEntryPoint
class EditImageActivity : Hilt_EditImageActivity()
