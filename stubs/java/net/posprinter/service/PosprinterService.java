// Stand-in for PosprinterService (POS printer SDK net.posprinter, vendor jar), not served by any
// registry: only what this app uses, a bound service whose binder is an IMyBinder. It opens a
// plain TCP socket to the host and port it is given and writes the command bytes to it, so a
// local socket can receive them. Work runs on one worker thread; callbacks come on the main thread.
// Needs <service android:name="net.posprinter.service.PosprinterService"/> in the manifest.
package net.posprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PosprinterService extends Service {
    private final PrinterBinder binder = new PrinterBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.close();
        binder.worker.shutdown();
        super.onDestroy();
    }

    private static final class PrinterBinder extends Binder implements IMyBinder {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final Handler main = new Handler(Looper.getMainLooper());
        private Socket socket;

        @Override
        public void ConnectNetPort(final String ip, final int port, final TaskCallback callback) {
            worker.execute(() -> {
                close();
                try {
                    Socket s = new Socket();
                    s.connect(new InetSocketAddress(ip, port), 5000);
                    socket = s;
                    report(callback, true);
                } catch (Exception e) {
                    report(callback, false);
                }
            });
        }

        @Override
        public void WriteSendData(final TaskCallback callback, final ProcessData processData) {
            worker.execute(() -> {
                try {
                    if (socket == null || !socket.isConnected() || socket.isClosed()) {
                        throw new IllegalStateException("not connected");
                    }
                    List<byte[]> blocks = processData.processDataBeforeSend();
                    OutputStream os = socket.getOutputStream();
                    if (blocks != null) {
                        for (byte[] b : blocks) {
                            if (b != null) {
                                os.write(b);
                            }
                        }
                    }
                    os.flush();
                    report(callback, true);
                } catch (Exception e) {
                    report(callback, false);
                }
            });
        }

        @Override
        public void DisconnetNetPort(final TaskCallback callback) {
            worker.execute(() -> report(callback, close()));
        }

        /** The network port is the only kind of port here. */
        @Override
        public void DisconnectCurrentPort(final TaskCallback callback) {
            worker.execute(() -> report(callback, close()));
        }

        private boolean close() {
            if (socket == null) {
                return true;
            }
            try {
                socket.close();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                socket = null;
            }
        }

        private void report(final TaskCallback callback, final boolean ok) {
            if (callback != null) {
                main.post(() -> {
                    if (ok) {
                        callback.OnSucceed();
                    } else {
                        callback.OnFailed();
                    }
                });
            }
        }
    }
}
