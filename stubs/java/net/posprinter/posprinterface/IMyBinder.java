// Stand-in for IMyBinder (POS printer SDK net.posprinter, vendor jar), not served by any registry:
// only the members this app calls. PosprinterService hands it out when bound.
package net.posprinter.posprinterface;

public interface IMyBinder {
    void ConnectNetPort(String ip, int port, TaskCallback callback);

    void DisconnectCurrentPort(TaskCallback callback);

    void DisconnetNetPort(TaskCallback callback);

    void WriteSendData(TaskCallback callback, ProcessData processData);
}
