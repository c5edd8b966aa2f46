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

  // Picks a pair of values from the size, the count type and whether the sticker is animated.
  public static int[] validSize(float value,int countTypes,boolean isAnimated) {
      int maxSize = 0;
  if(isAnimated)maxSize+=-5;
      int width = 0;
      int height = 15;
      // Thresholds are exclusive upper bounds. For example, 250 adds 80, and 500 to 699 all add
      // 65.
      if (value < 100)maxSize += 95;
      else if (value < 200)maxSize += 85;
      else if (value < 300) maxSize +=80;
      else if (value < 400) maxSize +=75;
      else if (value < 500) maxSize +=70;
          else if (value < 700) maxSize +=65;
          else if (value < 800) maxSize +=55;
          else if (value < 900) maxSize +=45;
      else if (value < 1000) maxSize += 35;
      else if (value < 1100) maxSize += 25;
      else if (value >= 1100) {
        // This assignment replaces the animated -5, so from 1100 up the animated flag has no
        // effect.
        maxSize = 20;
        width = -2;
        height = 10;
      }
      else maxSize = 35;

    if(countTypes==1){
      // For example, value 250 with countTypes 1 gives {80, 10}. From 1100 up, width is -2, so
      // height becomes 8.
      height = width + 10;
    }else if(countTypes==2){
        width+=7;
        maxSize= 25;
        // For types 2 to 5, the first value is fixed and the size affects the second only through
        // width, which is 0 or -2.
        return new int[]{maxSize,width};
    }else if(countTypes==3){
         maxSize=15;
          width+=5;
        return new int[]{maxSize,width};
    }else if(countTypes==4){
        maxSize=5;
        width+=3;
        return new int[]{maxSize,width};
    }else if(countTypes==5){
      maxSize=3;
      width=1;
      return new int[]{maxSize,width};
    }
    // Any countTypes outside 1 to 5 returns height unchanged: 15, or 10 from 1100 up.
    return new int[]{maxSize,height};
  }

}
