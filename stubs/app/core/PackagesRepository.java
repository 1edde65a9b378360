// Stand-in for VK push SDK's PackagesRepository: the packages installed on the device.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public final class PackagesRepository {
    public final Context context;

    public PackagesRepository(Context context) {
        this.context = context;
    }

    public List<String> installedPackages() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
