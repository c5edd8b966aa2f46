// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads): the error every load of the
// stand-in ends with ("no fill").
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** No ad network answered, so there is no response info. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public String toString() {
        // The SDK's string also has Cause and Response Info keys, omitted here.
        return "{\"Code\":" + code + ",\"Message\":\"" + message + "\",\"Domain\":\"com.google.android.gms.ads\"}";
    }
}
