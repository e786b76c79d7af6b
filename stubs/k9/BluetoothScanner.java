// Stand-in for an unidentified device-data SDK's Bluetooth section collector; it collects nothing.
package k9;

public class BluetoothScanner {
    public Object collect() {
        return null;
    }
}
