package app.launcher;

import androidx.profileinstaller.ProfileInstaller;

/** ProfileInstaller's diagnostics callback as the merged callbacks implement it: a result code reaches setResultCode2. */
public interface ResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void setResultCode2(int resultCode, Object data);

    @Override
    default void onResultReceived(int code, Object data) {
        setResultCode2(code, data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
    }
}
