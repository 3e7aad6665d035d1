/*
 * Sends one in-app review request to the review service and completes a task with the service's
 * answer. run reads the binder that the ReviewService connection holds, so it belongs behind
 * Connection.execute. When there is no binder, or the call fails, errorSource gets the
 * RemoteException. The call is one-way, so run returns before any answer. The result arrives later
 * on the Callback binder sent with the request, which sets source with the confirmation intent.
 */
package tasks;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import completion.TaskSource;

import inappreview.ReviewService;

/**
 * A request to the review service. Kind 1 asks for an in-app review: the result is the
 * "confirmation_intent" PendingIntent that the service's callback brings.
 */
public final class ServiceRequest implements Runnable {
    static final String SERVICE = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    static final String CALLBACK = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public final ReviewService service;
    public final TaskSource<PendingIntent> source;
    public final TaskSource<PendingIntent> errorSource;
    public final int kind;

    public ServiceRequest(ReviewService service, TaskSource<PendingIntent> source, TaskSource<PendingIntent> errorSource,
            int kind) {
        this.service = service;
        this.source = source;
        this.errorSource = errorSource;
        this.kind = kind;
    }

    @Override
    public void run() {
        IBinder binder = service.connection.binder;
        Parcel data = Parcel.obtain();
        try {
            if (binder == null) {
                throw new RemoteException("The review service is not bound");
            }
            data.writeInterfaceToken(SERVICE);
            data.writeString(service.clientName);
            // 1 marks a non-null Bundle, and the Bundle follows it; Callback reads the same
            // flag-then-bundle form back.
            data.writeInt(1);
            new Bundle().writeToParcel(data, 0);
            data.writeStrongBinder(new Callback());
            // FLAG_ONEWAY returns without waiting for the service, which is why no reply Parcel is
            // passed.
            binder.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            errorSource.setException(e);
        } finally {
            data.recycle();
        }
    }

    /** Receives the service's answer: transaction 2 with a Bundle. */
    final class Callback extends Binder {
        Callback() {
            attachInterface(null, CALLBACK);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code, such as the interface query, goes to Binder's default handling.
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(CALLBACK);
            // A zero flag means no Bundle was sent; Bundle.EMPTY then gives a null confirmation
            // intent.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : Bundle.EMPTY;
            source.setResult(bundle.getParcelable("confirmation_intent"));
            return true;
        }
    }
}
