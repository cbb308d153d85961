package cc.pelvevia.novel.utils;

public class Globe {

    // No ad account here: each slot id is a placeholder named after its slot.
    public static String splashID = "splash";
    public static String bannerAdID = "banner";
    public static String nativeAdID = "native";
    public static String interstitialID = "interstitial";
    public static String rewardVideoAdID = "reward_video";

    public static boolean interstitialADClose = true;
}
