/*
 * Starts the purchase screen from its manifest entry and checks the rows its adapter holds under
 * different flags, purchases, SIM countries and locales. Loading is asynchronous, so open()
 * advances the main looper until the activity's loading job finishes, then lets pending posts run.
 * Flags are written into the AppConfig preferences from Koin, and a purchase is recorded on the
 * BillingClient from Koin. Each check therefore opens a new activity to see the change.
 */
package dralalio.launcher.purchase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import app.launcher.ActionItem;
import app.launcher.FaqItem;
import app.launcher.OwnershipBanner;
import app.launcher.PurchaseItem;
import app.launcher.RatingHeader;
import app.launcher.ReviewItem;
import app.launcher.ReviewsCarouselItem;
import app.launcher.SectionHeader;
import app.launcher.SectionKind;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import launcher.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The purchase screen from the manifest, with the rows its builder gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseProActivityTest {
    /**
     * Passes the rating extra, then polls up to 1000 times. Each poll advances the looper 10 ms
     * and sleeps 5 ms of real time, so work on other threads can move on between idles.
     */
    private static PurchaseProActivity open(boolean showRating) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseProActivity.class)
                .putExtra(PurchaseProActivity.EXTRA_SHOW_RATING, showRating);
        assertNotNull(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class, intent).setup().get();
        for (int i = 0; i < 1000 && !activity.loading.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Fails if loading is still running after the polls. The final 100 ms lets posts made on
        // completion reach the adapter.
        assertTrue(activity.loading.isCompleted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * Counts rows of the given class, subclasses included.
     */
    private static long count(List<Object> items, Class<?> type) {
        return items.stream().filter(type::isInstance).count();
    }

    private static void setFlag(String key, boolean value) {
        // commit() writes synchronously, so the flag is stored before the next open().
        KoinJavaComponent.<AppConfig>get(AppConfig.class).prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The fair-price row is the PurchaseItem whose id is Integer.MAX_VALUE; the result is null
     * when no such row exists.
     */
    private static PurchaseItem fairPriceRow(List<Object> items) {
        return (PurchaseItem) items.stream()
                .filter(item -> item instanceof PurchaseItem && ((PurchaseItem) item).getId() == Integer.MAX_VALUE)
                .findFirst().orElse(null);
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    public void opensWithBenefitsReviewsAndFaq() throws Exception {
        PurchaseProActivity activity = open(false);
        List<Object> items = activity.getAdapter().getItems();
        assertEquals(5, count(items, PurchaseItem.class));
        assertEquals(2, count(items, ActionItem.class));
        // The reviews header follows the first eight rows, then comes its carousel, then the FAQ
        // header.
        assertEquals(SectionKind.REVIEWS, ((SectionHeader) items.get(8)).getGroup());
        assertTrue(items.get(9) instanceof ReviewsCarouselItem);
        assertEquals(SectionKind.FAQ, ((SectionHeader) items.get(10)).getGroup());
        assertEquals(4, count(items, FaqItem.class));
        // The carousel's reviews are held by the adapter apart from the row list.
        assertEquals(8, activity.getAdapter().getReviews().size());

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/purchase-pro.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void ownershipBannerOnlyWithAPurchase() throws Exception {
        assertFalse(count(open(false).getAdapter().getItems(), OwnershipBanner.class) > 0);

        // Records a purchase whose JSON gives the order id read back below, with "s" as its
        // signature.
        KoinJavaComponent.<BillingClient>get(BillingClient.class).recordPurchase(
                new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"pro\",\"purchaseToken\":\"t\"}", "s"));
        // With a purchase recorded, the banner is the first row.
        OwnershipBanner banner = (OwnershipBanner) open(false).getAdapter().getItems().get(0);
        assertEquals("GPA.1", banner.getPurchase().getOrderId());
        // The rating screen leaves the banner out.
        assertFalse(count(open(true).getAdapter().getItems(), OwnershipBanner.class) > 0);
    }

    @Test
    public void fairPriceRowForAPricedCountryWhileTheFlagIsOn() throws Exception {
        // No SIM, and the locale's country (US) has no fair price.
        assertEquals(null, fairPriceRow(open(false).getAdapter().getItems()));

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Once the SIM reports a country with a fair price, the row appears even though the locale
        // is unchanged.
        shadowOf(telephony).setSimCountryIso("pl");
        PurchaseItem row = fairPriceRow(open(false).getAdapter().getItems());
        assertEquals("Fair prices · \uD83C\uDDF5\uD83C\uDDF1", row.getTitle().toString());
        // 0.678 is floored to 67%.
        assertTrue(row.getSummary().toString().startsWith("In your country Pro costs 67% of the usual price.\n"));

        // Turning the flag off hides the row even for a priced country.
        setFlag("purchase_screen_show_fair_prices_item", false);
        assertEquals(null, fairPriceRow(open(false).getAdapter().getItems()));
    }

    @Test
    @Config(qualifiers = "ru")
    public void testimonialsMarkTranslatedAuthors() throws Exception {
        List<ReviewItem> reviews = open(false).getAdapter().getReviews();
        assertEquals(8, reviews.size());
        // A translated author gets the marker suffix; the second author's name stays unchanged.
        assertEquals("Рецензент 1 (translated)", reviews.get(0).getAuthor().toString());
        assertEquals("David Pierce", reviews.get(1).getAuthor().toString());
        // The first review keeps its photo in the translated locale.
        assertNotNull(reviews.get(0).getPhoto());
    }

    @Test
    public void flagsPickShortBenefitsActionsAndRatingAndDropFaq() throws Exception {
        // All flags must be stored before open(), because the rows are built when the screen
        // loads.
        setFlag("purchase_screen_use_short_benefits_text", true);
        setFlag("purchase_screen_show_satisfaction_guarantee", true);
        setFlag("purchase_screen_show_help_in_sheet", false);
        setFlag("purchase_screen_show_overall_rating", true);
        setFlag("purchase_screen_show_faq", false);
        List<Object> items = open(false).getAdapter().getItems();
        assertEquals(5, count(items, PurchaseItem.class));
        // With help-in-sheet off, index 8, which held the reviews header by default, is an action
        // row, followed by the overall rating header.
        assertEquals("Common questions", ((ActionItem) items.get(8)).getTitle());
        assertEquals("Rated by 100,000 users", ((RatingHeader) items.get(9)).getTitle());
        // Turning FAQ off removes both its questions and its header, and no section header
        // remains.
        assertEquals(0, count(items, SectionHeader.class) + count(items, FaqItem.class));
    }
}
