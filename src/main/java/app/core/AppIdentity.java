/*
 * Looks up two facts about apps through Android system services: the process name for a pid, from
 * ActivityManager's list of running processes, and a SHA-256 fingerprint of a package's signing
 * certificates. Both methods read the Context kept by the shared ContextHolder. Both return null
 * instead of throwing when a lookup fails.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;

public final class AppIdentity {
  public final ContextHolder contextHolder;

  public AppIdentity(ContextHolder contextHolder) {
    super();
    this.contextHolder = contextHolder;
  }

  /**
   * Returns the process name for pid, cut at the first ':'. For example, "app:sync" gives "app".
   * Returns null when the pid is not running, the process list can't be read, or the process has
   * no name.
   */
  public final String processNameOf(int pid) {
    Object processes;
    Context context = this.contextHolder.context;
    try {
      Context applicationContext = context.getApplicationContext();
      KotlinSupport.checkValue(applicationContext, "applicationContext");
      Object running = null;
      ActivityManager manager = ContextServices.getSystemService(applicationContext, ActivityManager.class);
      if(manager != null) {
        running = manager.getRunningAppProcesses();
      }

      processes = running;
    }
    catch(Throwable e) {
      // Any Throwable from the service lookup is wrapped as a Failure, so a failed lookup takes
      // the same path as a missing ActivityManager.
      processes = ResultSupport.failure(e);
    }

    List list = ((List)(processes instanceof Failure ? null : processes));
    if(list != null) {
      Iterator iterator = ((Iterable)list).iterator();
      while(iterator.hasNext()) {
        ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)iterator.next();
        // The search stops at the first entry with this pid, even when that entry has no name.
        if(info.pid == pid) {
          String processName = info.processName;
          if(processName != null) {
            // part of the process name before the first ':'
            return (String)CollectionOps.first(StringUtil.split(processName, new String[]{":"}));
          }

          return null;
        }
      }

      return null;
    }

    return null;
  }

  /**
   * Feeds every certificate of packageName, in the order PackageSignatures.getSignatures gives
   * them, into one SHA-256 digest, so a package with several signers gets one combined hash.
   * Returns null for an unknown package or when SHA-256 is unavailable.
   */
  public final String signatureHash(String packageName) {
    KotlinSupport.checkParameter(packageName, "packageName");
    Context context = this.contextHolder.context;
    KotlinSupport.checkParameter(context, "<this>");
    PackageInfo info;
    try {
      info = PackageSignatures.getPackageInfo(context, packageName);
    }
    catch(PackageManager.NameNotFoundException e) {
      return null;
    }

    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("SHA-256");
    }
    catch(NoSuchAlgorithmException e) {
      return null;
    }

    Signature[] signatures = PackageSignatures.getSignatures(info);
    // With no signatures the loop does nothing, and the result is the hash of empty input.
    for(Signature signature : signatures) {
      digest.update(signature.toByteArray());
    }

    byte[] hash = digest.digest();
    KotlinSupport.checkValue(hash, "messageDigest.digest()");
    return PackageSignatures.toHex(hash);
  }
}
