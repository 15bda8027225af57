// Stand-in for the Zendesk SDK (zendesk.commonui): reads a UI config out of a bundle.
package zendesk.commonui;

import android.os.Bundle;

public final class UiConfigUtil {

    private UiConfigUtil() {
    }

    /** The first value in the bundle of the given class, or null. */
    public static <T> T fromBundle(Bundle bundle, Class<T> configClass) {
        if (bundle == null) {
            return null;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (configClass.isInstance(value)) {
                return configClass.cast(value);
            }
        }
        return null;
    }
}
