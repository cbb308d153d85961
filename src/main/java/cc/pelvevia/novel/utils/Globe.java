package cc.pelvevia.novel.utils;

public class Globe {

    // This build has no ad account: each slot id is a placeholder that names its slot.
    public static String splashID = "splash";
    public static String bannerAdID = "banner";
    public static String nativeAdID = "native";
    public static String interstitialID = "interstitial";
    public static String rewardVideoAdID = "reward_video";

    public static boolean interstitialADClose = true;
}
