package start;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Part of the host stand-in: Android gives an app the user let set up a VPN its tunnel's descriptor
 * when it establishes the VPN; Robolectric has no VPN and gives none, nor reads a numeric address
 * (Android's own InetAddress.parseNumericAddress). robolectric.properties names it.
 */
@Implements(VpnService.Builder.class)
public class EstablishedVpn {

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws UnknownHostException {
        return builder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws FileNotFoundException {
        // Without the user's consent (VpnService.prepare still asks for it) there is no VPN.
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        return ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
