package inappreview;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Client side of the Play Store's in-app review service.
 */
public final class ReviewService {
    public static final Logger logger = new Logger();
    public final String clientName;
    public final Connection connection;

    public ReviewService(Context context) {
        this.clientName = context.getPackageName();
        this.connection = new Connection(context);
    }

    /** Writes formatted messages to android.util.Log. */
    public static final class Logger {
        public void log(int priority, String format, Object[] args) {
            Log.println(priority, "ReviewService", String.format(Locale.US, format, args));
        }
    }

    /**
     * Binds the review service once and runs the requests when the binding answers; when the bind
     * is refused they run at once, with no binder.
     */
    public static final class Connection implements ServiceConnection {
        private final Context context;
        private final List<Runnable> pending = new ArrayList<>();
        private boolean bound;
        public IBinder binder;

        Connection(Context context) {
            this.context = context;
        }

        public void execute(Runnable request) {
            pending.add(request);
            if (binder != null) {
                runPending();
            } else if (!bound) {
                Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
                        .setPackage("com.android.vending");
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if (!bound) {
                    runPending();
                }
            }
        }

        private void runPending() {
            List<Runnable> requests = new ArrayList<>(pending);
            pending.clear();
            for (Runnable request : requests) {
                request.run();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
            runPending();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    }
}
