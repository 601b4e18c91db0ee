// Stand-in for ProcessData (POS printer SDK net.posprinter, vendor jar), not served by any
// registry: only the members this app implements.
package net.posprinter.posprinterface;

import java.util.List;

/** Builds the command blocks to send, just before sending. */
public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
