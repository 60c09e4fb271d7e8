package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The user's stored state that App.getUserInfo() hands out: whether the app has launched another app (and which),
 * kept in a file of the app so that it outlives the process. LinkIntentHandler sets it before it launches an app and
 * reads and clears it when the user comes back.
 */
public class StorageHelper {
    private final File file;

    public StorageHelper(Context context) {
        file = new File(context.getFilesDir(), "userinfo");
    }

    public boolean isExternalAppLaunched() throws IOException {
        if (!file.exists()) return false;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readBoolean();
        }
    }

    public void setExternalAppLaunched(boolean launched, String packageName) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeBoolean(launched);
            out.writeUTF(packageName == null ? "" : packageName);
        }
    }
}
