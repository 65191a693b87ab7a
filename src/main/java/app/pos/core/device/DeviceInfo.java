package app.pos.core.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device's id: made once from ANDROID_ID (or at random where the device gives none) and kept,
 * so that the same terminal always registers under the same id.
 */
public class DeviceInfo {

    public static DeviceInfo instance;

    public final UUID uuid;

    public DeviceInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String stored = preferences.getString("device_id", null);
        // A stored id always wins, so the id never changes after the first start, even if
        // ANDROID_ID later does.
        if (stored != null) {
            uuid = UUID.fromString(stored);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes always gives the same UUID for the same ANDROID_ID, so clearing the
        // stored id brings the same one back. Only a null or empty ANDROID_ID gives a new random
        // id.
        uuid = androidId == null || androidId.isEmpty()
                ? UUID.randomUUID()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        preferences.edit().putString("device_id", uuid.toString()).apply();
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
