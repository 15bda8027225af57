/*
 * Builds the red body-metrics top bar with four buttons in this order: body scan, QR code, scales
 * and refresh. Each button forwards its tap to one method of the bar's click listener. The body
 * scan button is shown or hidden through its alpha, not its visibility. It starts transparent and
 * becomes opaque only when a per-token preference flag is already set, or when a scan history
 * request for that token returns data. The button fields are assigned in createButtons and read
 * later by the body scan click handler and the history callback, so those handlers rely on
 * createButtons having run first.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderBodyScan;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderQRCode;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderRefresh;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderScales;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarBiometricsClickListener;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MZScansHistoryFetcher;
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;

import java.util.ArrayList;

public class FakeTopBarBuilderBiometrics extends FakeTopBarBuilder<BarBiometricsClickListener> {
    private final String DISPLAY_ICONS_SHARED_PREFERENCES = "display_icons";
    private final String DISPLAY_SCALES_BUTTON = "display_scales_button";
    private final String DISPLAY_BODY_SCAN_BUTTON = "display_body_scan_button";

    /**
     * Appends the token to a fixed prefix so each token gets its own flag; token "abc" gives the
     * key "display_body_scan_buttonabc", and a null token gives the suffix "null".
     */
    public String keyForScanButtonPreference(String token) {
        return DISPLAY_BODY_SCAN_BUTTON + token;
    }

    public FakeTopBarBuilderBiometrics(Context context, BarBiometricsClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> buttons = new ArrayList<>();

        // An exception at any step stops the remaining buttons from being added and returns only
        // those added so far; it also skips the body scan alpha setup.
        try {
            FakeButtonBuilderBodyScan builderButtonScalesQR = this.getFakeButtonBuilderBodyScan();
            buttonBodyScan = new FakeTopBarButton(context);
            buttonBodyScan.setBuilder(builderButtonScalesQR);
            buttonBodyScan.setAlpha(INITIAL_SCALES_BUTTON_ALPHA);
            buttonBodyScan.setBuilder(builderButtonScalesQR);
            buttons.add(buttonBodyScan);

            FakeButtonBuilderQRCode builderButtonScales = this.getFakeButtonBuilderScalesQR();
            buttonScalesQR = new FakeTopBarButton(context);
            buttonScalesQR.setBuilder(builderButtonScales);
            buttons.add(buttonScalesQR);

            FakeButtonBuilderScales builderButtonScalesTXT = this.getFakeButtonBuilderScales();
            buttonScales = new FakeTopBarButton(context);
            buttonScales.setBuilder(builderButtonScalesTXT);
            buttons.add(buttonScales);

            FakeButtonBuilderRefresh builderButtonRefresh = this.getFakeButtonBuilderRefresh();
            FakeTopBarButton buttonRefresh = new FakeTopBarButton(context);
            buttonRefresh.setBuilder(builderButtonRefresh);
            buttons.add(buttonRefresh);
            // Runs after buttonBodyScan is assigned, because it sets that button's alpha directly
            // and the history callback writes to it later.
            setupBodyscanAlpha();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buttons;
    }

    private FakeButtonBuilderRefresh getFakeButtonBuilderRefresh() {
        return new FakeButtonBuilderRefresh(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuRefreshClicked();
            }
        });
    }

    private FakeButtonBuilderBodyScan getFakeButtonBuilderBodyScan() {
        return new FakeButtonBuilderBodyScan(view -> {
            // A transparent view still receives taps, so this check ignores clicks while the
            // button sits at alpha 0.
            if (buttonBodyScan.getAlpha() > 0) {
                clickListener.bodyScanClicked();
            }
        });
    }

    private FakeButtonBuilderQRCode getFakeButtonBuilderScalesQR() {
        return new FakeButtonBuilderQRCode(view -> {
            clickListener.qrCodeClicked();
        });
    }

    private FakeTopBarButton buttonScales;
    private FakeTopBarButton buttonScalesQR;
    private FakeTopBarButton buttonBodyScan;
    /**
     * Static and non-final, so one value is shared by every instance; createButtons applies it
     * first, and setupBodyscanAlpha then sets the alpha to 0 and possibly 1.
     */
    public static float INITIAL_SCALES_BUTTON_ALPHA;


    // The body scan button stays hidden until the user is known to have scan history; that fact is cached per token.
    private void setupBodyscanAlpha() {
        String token = TokenHolder.getInstance().getToken();
        // Hidden first, so for a given token the button shows only once the cached flag or a
        // fetched history confirms it.
        buttonBodyScan.setAlpha(0f);
        SharedPreferences sharedPref = context.getSharedPreferences(DISPLAY_ICONS_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as false, so the first build for a new token goes on to the network
        // request.
        boolean showMZScan = sharedPref.getBoolean(keyForScanButtonPreference(token), false);
        if (showMZScan) {
            buttonBodyScan.setAlpha(1f);
            // Once the flag is cached, the history request is skipped entirely.
            return;
        }
        MZScansHistoryFetcher historyFetcher = new MZScansHistoryFetcher(RetrofitSingleteton.getInstance().create(MZScanRetrofitService.class));
        historyFetcher.fetchScanHistory(token, response -> {
            // Only a non-null response with non-empty data sets the flag and shows the button. A
            // null or empty result, or an error (its handler is empty), leaves the button hidden
            // and writes nothing, so the next build asks again.
            if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(keyForScanButtonPreference(token), true);
                // apply() writes the edit in the background without blocking the callback.
                editor.apply();
                buttonBodyScan.setAlpha(1f);
            }
        }, error -> {
        });

    }

    private FakeButtonBuilderScales getFakeButtonBuilderScales() {
        return new FakeButtonBuilderScales(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.scalesClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainRed;
    }

    @Override
    protected int createTitleResource() {
        return R.string.my_body_metrics;
    }
}
