/*
 * Holds the app's package name, which is sent with each request, and one Connection to the Play
 * Store's review service. The first execute binds the service and queues requests. Queued requests
 * run in order when onServiceConnected hands over the binder. If bindService returns false they
 * run at once without a binder, and the next execute tries to bind again. After a disconnect the
 * binder is null but bound stays true, so new requests wait in the queue until the service
 * connects again.
 */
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
            // Locale.US keeps number formatting the same whatever the device language.
            Log.println(priority, "ReviewService", String.format(Locale.US, format, args));
        }
    }

    /**
     * Binds the review service once and runs the requests when the binding answers, or at once,
     * with no binder, when the bind is refused.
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
            if (!bound) {
                Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
                bound = context.bindService(intent.setPackage("com.android.vending"), this, Context.BIND_AUTO_CREATE);
            }
            if (!bound || binder != null) {
                runPending();
            }
        }

        private void runPending() {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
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
