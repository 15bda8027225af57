/*
 * Defines the diagnostics message port that the master and slave sides share: its port name, the
 * two message paths, and DiagnosticsMessage, which carries a list of strings through an Android
 * Parcel. The writer puts an element count before the string array. The reader checks that count
 * against the bytes left before it allocates the array.
 */
package com.melsario.myzoneservicelayer.MessagePort.DiagnosticsMessagePort;

import android.os.Parcel;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

import java.util.List;

public class DiagnosticsMessagePort extends MessagePort {
    public static final String TAG = "DiagnosticsMessagePort";

    /**
     * The slave sends on the request path, and the master answers on the message path.
     */
    public static final PathExtension DIAGNOSTIC_REQUEST_PATH = new PathExtension("/diagnostic/request");
    public static final PathExtension DIAGNOSTIC_MESSAGE_PATH = new PathExtension("/diagnostic/message");

    @Override
    protected String getPortName() {
        return "diagnostics";
    }

    public static class DiagnosticsMessage {
        String[] diagnostics;

        public DiagnosticsMessage(List<String> diagnostics) {
            this.diagnostics = diagnostics.toArray(new String[0]);
        }

        public DiagnosticsMessage(Parcel in) {
            int count = in.readInt();
            // every string entry occupies at least one 4-byte length field in the parcel
            if (count < 0 || count > in.dataAvail() / 4) {
                throw new IllegalArgumentException("Invalid diagnostics count: " + count);
            }
            diagnostics = new String[count];
            in.readStringArray(diagnostics);
        }


        public void writeToParcel(Parcel out) {
            out.writeInt(diagnostics.length);
            out.writeStringArray(diagnostics);
        }

        public String[] getDiagnostics() {
            return diagnostics;
        }
    }

}
