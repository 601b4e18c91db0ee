// Stand-in for TaskCallback (POS printer SDK net.posprinter, vendor jar), not served by any
// registry: only the members this app implements.
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}
