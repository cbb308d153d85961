/*
 * Robolectric tests that drive the app's screens with the stub ad SDK and check views, ad switches
 * and chapter moves. Helpers open a screen directly or through the generated ARouter group table,
 * count the children of a container and click its last one, and check all four AdHelper switches
 * at once. Some steps change a static Globe id and restore it right after the call that reads it,
 * so the order of steps inside a test matters.
 */
package cc.pelvevia.novel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cc.pelvevia.novel.ui.activity.HomeActivity;
import cc.pelvevia.novel.ui.activity.ReadActivity;
import cc.pelvevia.novel.utils.AdHelper;
import cc.pelvevia.novel.utils.Globe;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.dalbenix.xiaosuojia.R;
import com.dalbenix.xiaosuojia.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The activity's root frame, where the stub places full-screen ads such as the interstitial
     * and the reward video.
     */
    private static final int CONTENT = android.R.id.content;
    private Activity activity;

    private void open(Class<? extends Activity> screen, Intent intent) {
        // setup() runs create, start, resume and visible, so onCreate's ad calls have already
        // happened when this returns.
        activity = Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void route(String path) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        // Fills the map from the generated ARouter class for the app group, keyed by route path;
        // an unknown path gives null and a NullPointerException.
        new ARouter$$Group$$app().loadInto(atlas);
        open(atlas.get(path).getDestination().asSubclass(Activity.class), new Intent());
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private int children(int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /** Taps an ad, or the timer view. */
    private void tap(int id) {
        ((ViewGroup) activity.findViewById(id)).getChildAt(children(id) - 1).performClick();
    }

    /**
     * True only when all four switches equal on, so a mixed state fails both ads(true) and
     * ads(false).
     */
    private static boolean ads(boolean on) {
        return AdHelper.isShowBannerAd() == on && AdHelper.isShowNativAd() == on && AdHelper.isShowinterstitialAD() == on && AdHelper.isShowRewardAd() == on;
    }

    private void assertHomeStarted() {
        // A finishing screen plus a queued start of HomeActivity means the screen has handed off
        // to home.
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchShowsSplashAdThenHome() {
        route("/app/LauncherActivity");
        // Expects the splash box in fl_splash and no next screen before the stub's 3-second
        // dismiss fires.
        assertEquals(1, children(R.id.fl_splash));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Moves the main looper's clock 3 seconds forward so the posted onADDismissed runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertHomeStarted();
        // With an empty id the stub reports failure at once, and home is expected to start without
        // any wait.
        Globe.splashID = "";
        route("/app/LauncherActivity");
        Globe.splashID = "splash";
        assertHomeStarted();
    }

    @Test
    public void messagesRouteOpens() {
        route("/app/MyMessageActivity");
        assertEquals("我的消息", activity.getTitle());
    }

    @Test
    public void weChatCallbackFinishes() {
        // With no intent given, Robolectric builds one for the class; the test expects it to
        // resolve to a declared activity and the screen to finish at once.
        open(WXEntryActivity.class, null);
        assertNotNull(activity.getPackageManager().resolveActivity(activity.getIntent(), 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsItsAds() {
        open(HomeActivity.class, null);
        // Loads the banner again directly; exactly one child is expected in the slot afterward.
        AdHelper.initBannerAd(activity, activity.findViewById(R.id.ll_banner));
        assertEquals(1, children(R.id.ll_banner));
        // Clicking the banner box runs the stub's destroy and then onADClosed; the slot is then
        // expected to be GONE.
        tap(R.id.ll_banner);
        assertEquals(GONE, visibility(R.id.ll_banner));
        assertEquals(1, children(R.id.ll_native));
        assertEquals(Gravity.CENTER, ((LinearLayout) activity.findViewById(R.id.ll_native)).getGravity());
        // The interstitial is expected to be showing, with interstitialADClose set to false.
        assertFalse(Globe.interstitialADClose);
        // Full-screen ads sit in the content frame, so clicking its last child closes the
        // interstitial.
        tap(CONTENT);
        assertTrue(Globe.interstitialADClose);
        // With an empty id the stub fails the load inside interstitialAD, and the flag is expected
        // to end up true.
        Globe.interstitialID = "";
        Globe.interstitialADClose = false;
        AdHelper.interstitialAD(activity);
        Globe.interstitialID = "interstitial";
        assertTrue(Globe.interstitialADClose);

        AdHelper.setAdState(false);
        open(HomeActivity.class, null);
        // With every switch off, a new home screen should hold only its layout: one child in the
        // content frame and no ad boxes.
        assertEquals(1, children(R.id.ll_banner) + children(R.id.ll_native) + children(CONTENT));
    }

    @Test
    public void adSwitchesAndChapterPositionsAreKept() {
        assertTrue(ads(true));
        // Both chapter positions are expected to start at 0; the sum is 0 only if both are 0,
        // because neither is negative here.
        assertEquals(0, AdHelper.getCurChapterPos() + AdHelper.getStartChapterPos());
        AdHelper.setAdState(false);
        assertTrue(ads(false));
        // Setters and getters are expected to round-trip, so 5 and 2 come back as set.
        AdHelper.setCurChapterPos(5);
        AdHelper.setStartChapterPos(2);
        assertEquals(5, AdHelper.getCurChapterPos());
        assertEquals(2, AdHelper.getStartChapterPos());
    }

    private void openBookAndTapPage() {
        // Three one-character chapters make each page's text easy to match; the click reaches the
        // page listener set in ReadActivity.onCreate.
        open(ReadActivity.class, new Intent().putExtra(ReadActivity.EXTRA_CHAPTERS, new String[]{"一", "二", "三"}));
        activity.findViewById(R.id.pv_page).performClick();
    }

    private void assertChapter(int position) {
        // Appending "" turns the expected char into a String to compare with the page text.
        assertEquals("一二三".charAt(position) + "", ((TextView) activity.findViewById(R.id.pv_page)).getText().toString());
        ListView list = activity.findViewById(R.id.lv_category);
        for (int i = 0; i < 3; i++) {
            // Each row must be red exactly when its index is the expected position; for position 1
            // the rows give false, true, false.
            assertEquals(i == position, ((TextView) list.getAdapter().getView(i, null, list)).getCurrentTextColor() == Color.RED);
        }
    }

    @Test
    public void rewardVideoOpensTheNextChapterAndAnAdFreeWindow() throws Exception {
        openBookAndTapPage();
        // With reward ads on, the tap is expected to hide the page and show fl_container.
        assertEquals(GONE, visibility(R.id.pv_page));
        assertEquals(VISIBLE, visibility(R.id.fl_container));
        tap(R.id.fl_ad);
        // Clicking the red reward box makes the stub call onReward and then onADClosed.
        tap(CONTENT);
        // After the reward, all switches are expected off, the ad views hidden, and chapter 1
        // shown and marked.
        assertTrue(ads(false));
        assertEquals(GONE, visibility(R.id.fl_ad));
        assertEquals(GONE, visibility(R.id.fl_container));
        assertEquals(VISIBLE, visibility(R.id.pv_page));
        assertChapter(1);

        // Reads AdHelper's private static timerTask by reflection and runs it directly instead of
        // waiting for a timer; renaming that field breaks this line.
        Field timerTask = AdHelper.class.getDeclaredField("timerTask");
        timerTask.setAccessible(true);
        ((TimerTask) timerTask.get(null)).run();
        assertTrue(ads(true));
    }

    @Test
    public void nextChapterWithoutRewardVideo() {
        // An empty reward id makes the stub fail the load; clicking fl_ad's last view is expected
        // to reach chapter 1 anyway.
        Globe.rewardVideoAdID = "";
        openBookAndTapPage();
        tap(R.id.fl_ad);
        Globe.rewardVideoAdID = "reward_video";
        assertChapter(1);

        // With the reward switch off, each tap calls skipNextChapter directly. The first tap goes
        // from 0 to 1 and the second from 1 to 2. The third finds 3 >= 3 and stays, so chapter 2
        // also covers the last-chapter case.
        AdHelper.setRewardAdState(false);
        openBookAndTapPage();
        activity.findViewById(R.id.pv_page).performClick();
        activity.findViewById(R.id.pv_page).performClick();
        assertChapter(2);
    }
}
