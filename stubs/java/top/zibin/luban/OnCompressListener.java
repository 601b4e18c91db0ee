// Stand-in for OnCompressListener (library Luban, image compression), not served by any registry:
// only the members this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
