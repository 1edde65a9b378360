/*
 * Groups unrelated helpers in one class whose instances are told apart only by the kind field.
 * download fetches a map tile over HTTP, follows redirects by calling itself, saves the bytes to
 * an optional cache and decodes them into a Drawable. unregister drops an element from an ordered,
 * doubly linked set held in a shared MutableStateFlow, retrying with compare-and-set until its
 * update wins. putTag keeps a bounded list of "key=value" strings. Instances also serve as an
 * outline shape, an install-result callback and a host provider with a fixed HTTPS host.
 */
package app.core;

import org.osmdroid.tileprovider.modules.IFilesystemCache;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourcePolicy;
import org.osmdroid.tileprovider.util.StreamUtils;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.Symbol;

public final class TileFetcher implements OutlineShape, InstallResultCallback, HostProvider {
    /**
     * Picks the label toString returns; it is fixed at construction and read by nothing else
     * shown.
     */
    public final int kind;

    public TileFetcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns false for names ending in ".class". The true flag is passed to StringOps.endsWith.
     * The root value read first does not affect the result.
     */
    public static final boolean isNotClassFile(okio.Path it) {
        okio.Path root = ResourceRoots.ROOT;
        return !StringOps.endsWith(it.name(), ".class", true);
    }

    // Removes the fetcher from the linked set held in the registry and relinks its neighbours.
    public static final void unregister(TileFetcher fetcher) {
        // Each pass rereads the state, builds an updated copy and tries to publish it. If another
        // writer changed the flow in between, compareAndSet fails and the loop starts again from
        // the fresh value.
        MutableStateFlow initial = ActiveRegistry.state;
        MutableStateFlow flow;
        Object current;
        OrderedSetState updated;
        do {
            flow = ActiveRegistry.state;
            current = (SetState) flow.getValue();
            updated = (OrderedSetState) current;
            LinkMap links = updated.links;
            LinkEntry entry = (LinkEntry) links.get(fetcher);
            // If the fetcher is absent, updated stays the same object as current, so the identity
            // check below returns without writing.
            if (entry != null) {
                int hash = fetcher != null ? fetcher.hashCode() : 0;
                MapNode root = links.root;
                // Removing the key from the hash map root gives the map without the fetcher. If
                // the root is unchanged, nothing was removed and links is kept as is. An empty
                // result becomes the shared EMPTY map.
                MapNode newRoot = root.remove(hash, fetcher, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        links = LinkMap.EMPTY;
                    } else {
                        links = new LinkMap(newRoot, links.size - 1);
                    }
                }
                // TracerCore.CODE_14 is the sentinel that marks "no neighbour" in an entry's
                // previous or next slot.
                TracerCore tracerCore = TracerCore.CODE_14;
                Object previous = entry.previous;
                boolean hasPrevious = previous != tracerCore;
                Object next = entry.next;
                if (hasPrevious) {
                    Object obj2 = links.get(previous);
                    Intrinsics.checkNotNull(obj2);
                    LinkEntry previousLinks = (LinkEntry) obj2;
                    // The previous neighbour keeps its own previous link and now points forward to
                    // the removed entry's next, closing the gap. The same splice happens the other
                    // way for the next neighbour below.
                    links = links.put(previous, new LinkEntry(previousLinks.previous, next));
                }
                if (next != tracerCore) {
                    Object obj3 = links.get(next);
                    Intrinsics.checkNotNull(obj3);
                    LinkEntry nextLinks = (LinkEntry) obj3;
                    links = links.put(next, new LinkEntry(previous, nextLinks.next));
                }
                // The new first element is the next neighbour only when the removed element had no
                // previous one. The new last is the previous neighbour only when it had no next
                // one. With A<->B<->C, removing C gives first A and last B, while removing B keeps
                // first A and last C.
                Object first = previous != tracerCore ? updated.first : next;
                if (next != tracerCore) {
                    previous = updated.last;
                }
                updated = new OrderedSetState(first, previous, links);
            }
            if (current == updated) {
                return;
            }
            // A null value is swapped for the flow's NULL symbol before compareAndSet, since the
            // flow stores null as that symbol.
            Symbol nullSymbol = FlowSymbols.NULL;
            if (current == null) {
                current = nullSymbol;
            }
        } while (!flow.compareAndSet(current, updated));
    }

    public static Drawable download(long tileIndex, int redirects, String url, IFilesystemCache cache, OnlineTileSourceBase tileSource) throws WrappedException {
        // Each redirect raises redirects by one. A call with 4 or more returns null, so a chain
        // starting at 0 gives a tile only if it needs three hops or fewer.
        if (redirects > 3) {
            return null;
        }
        TileSourcePolicy policy = tileSource.getTileSourcePolicy();
        if (policy.normalizesUserAgent()) {
            HostValidator.get().getClass();
        }
        String userAgent = HostValidator.get().getUserAgentValue();
        // The tile source policy can refuse the configured User-Agent. The download then stops
        // before any connection is opened.
        if (!policy.acceptsUserAgent(userAgent)) {
            Log.e("OsmDroid", "Please configure a relevant user agent; current value is: " + userAgent);
            return null;
        }
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        OutputStream bufferedOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            HostValidator.get().getClass();
            if (TextUtils.isEmpty(url)) {
                // No connection was opened; disconnecting fails and null is returned.
                try {
                    connection.disconnect();
                } catch (Exception unused) {
                }
                return null;
            }
            HostValidator.get().getClass();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setUseCaches(true);
            HostValidator.get().getClass();
            connection.setRequestProperty("User-Agent", userAgent);
            // Extra request properties from the shared configuration are added after User-Agent,
            // so an entry with that key replaces it.
            Iterator it = HostValidator.get().getAdditionalHttpRequestProperties().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            if (connection.getResponseCode() != 200) {
                int responseCode = connection.getResponseCode();
                // A non-200 reply ends the download with null unless it is 301, 302, 307 or 308
                // and following redirects is turned on. The error stream is closed so the
                // connection can be released.
                if ((responseCode != 301 && responseCode != 302 && responseCode != 307 && responseCode != 308)
                        || !HostValidator.get().isMapTileDownloaderFollowRedirects()) {
                    RadioUtils.tileKeyToPath(tileIndex);
                    connection.getResponseMessage();
                    HostValidator.get().getClass();
                    int defaultId = EmptyRegistry.DEFAULT_ID;
                    InputStream errorStream = connection.getErrorStream();
                    StreamUtils.closeStream(errorStream);
                    try {
                        connection.disconnect();
                    } catch (Exception unused) {
                    }
                    return null;
                }
                // A redirect without a Location header falls through and the body of the redirect
                // reply is read as if it were the tile.
                String headerField = connection.getHeaderField("Location");
                if (headerField != null) {
                    if (headerField.startsWith("/")) {
                        URL url2 = new URL(url);
                        int port = url2.getPort();
                        boolean startsWith = url.toLowerCase().startsWith("https://");
                        if (port == -1) {
                            port = url.toLowerCase().startsWith("http://") ? 80 : 443;
                        }
                        headerField = (startsWith ? "https://" : "http://") + url2.getHost() + ":" + port + headerField;
                    }
                    RadioUtils.tileKeyToPath(tileIndex);
                    connection.getResponseMessage();
                    // The recursive call's result, tile or null, is returned as is, after this
                    // connection is closed.
                    Drawable download = download(tileIndex, redirects + 1, headerField, cache, tileSource);
                    try {
                        connection.disconnect();
                    } catch (Exception unused) {
                    }
                    return download;
                }
            }
            String headerField2 = connection.getHeaderField("Content-Type");
            HostValidator.get().getClass();
            if (headerField2 != null) {
                headerField2.toLowerCase().contains("image");
            }
            inputStream = connection.getInputStream();
            byteArrayOutputStream = new ByteArrayOutputStream();
            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream, 8192);
            long currentTimeMillis = System.currentTimeMillis();
            policy.getClass();
            // The expiry is computed from the response headers, relative to the time taken just
            // before the body is read. It is passed to the cache with the bytes.
            long expirationTime = policy.computeExpirationTime(connection, currentTimeMillis);
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            bufferedOutputStream.flush();
            // The whole body is buffered in memory so the same bytes can be written to the cache
            // and then decoded.
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayInputStream = new ByteArrayInputStream(byteArray);
            if (cache != null) {
                cache.saveFile(tileSource, tileIndex, byteArrayInputStream, expirationTime);
                // saveFile consumes the stream, and reset moves it back to its start, with no mark
                // set, so getDrawable reads the full tile again.
                byteArrayInputStream.reset();
            }
            Drawable tile = tileSource.getDrawable(byteArrayInputStream);
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            try {
                connection.disconnect();
            } catch (Exception unused) {
            }
            return tile;
        } catch (UnknownHostException e) {
            RadioUtils.tileKeyToPath(tileIndex);
            e.toString();
            int defaultId = EmptyRegistry.DEFAULT_ID;
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            try {
                connection.disconnect();
            } catch (Exception unused) {
            }
            return null;
        } catch (BitmapTileSourceBase.LowMemoryException e) {
            int defaultId = EmptyRegistry.DEFAULT_ID;
            RadioUtils.tileKeyToPath(tileIndex);
            e.toString();
            WrappedException wrapped = new WrappedException(e);
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            try {
                connection.disconnect();
            } catch (Exception unused) {
            }
            throw wrapped;
        } catch (FileNotFoundException e) {
            int defaultId = EmptyRegistry.DEFAULT_ID;
            RadioUtils.tileKeyToPath(tileIndex);
            e.toString();
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            try {
                connection.disconnect();
            } catch (Exception unused) {
            }
            return null;
        } catch (IOException e) {
            int defaultId = EmptyRegistry.DEFAULT_ID;
            RadioUtils.tileKeyToPath(tileIndex);
            e.toString();
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            try {
                connection.disconnect();
            } catch (Exception unused) {
            }
            return null;
        } catch (Throwable th) {
            int defaultId = EmptyRegistry.DEFAULT_ID;
            // Unexpected throwables are logged with the tile path and turned into null rather than
            // thrown.
            Log.e("OsmDroid", "Error downloading MapTile: " + RadioUtils.tileKeyToPath(tileIndex), th);
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            try {
                connection.disconnect();
            } catch (Exception unused) {
            }
            return null;
        }
    }

    /**
     * Returns a new Path with one segment from (f, f2) to (f3, f4).
     */
    public static Path createLine(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Tags are stored as "key=value", with key and value each cut by StringUtil.truncate with
     * limit 31. Only the first entry whose text starts with the key and then has '=' counts as a
     * match. The result says whether the list changed.
     */
    public static boolean putTag(ArrayList tags, String rawKey, String str) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(rawKey, "rawKey");
        if (str != null) {
            String key = StringUtil.truncate(31, rawKey);
            int length = key.length();
            String value = StringUtil.truncate(31, str);
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                if (!StringOps.startsWith(str2, key, false) || str2.length() <= length || str2.charAt(length) != '=') {
                    continue;
                }
                it.remove();
                // An identical key=value entry is put back at the end and false is returned. For
                // example, ["a=1","b=2"] with putTag("a","1") becomes ["b=2","a=1"].
                if (StringOps.endsWith(str2, value, false) && str2.length() == value.length() + length + 1) {
                    tags.add(str2);
                    return false;
                }
                break;
            }
            tags.add(key + "=" + value);
            // Oldest entries at index 0 are dropped until at most 30 remain, so the newest tags
            // survive.
            while (tags.size() > 30) {
                tags.remove(0);
            }
            return true;
        }
        // A null value means removal. The first matching entry is deleted and true is returned, or
        // false if no entry had that key.
        String key = StringUtil.truncate(31, rawKey);
        int length2 = key.length();
        Iterator it2 = tags.iterator();
        while (it2.hasNext()) {
            String str3 = (String) it2.next();
            if (StringOps.startsWith(str3, key, false) && str3.length() > length2 && str3.charAt(length2) == '=') {
                it2.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDir layoutDir, DensityScale density) {
        // Layout direction and density are ignored; the outline is always the rectangle
        // PhoneFormatter.rectOf builds from 0 and size.
        return new RectOutline(PhoneFormatter.rectOf(0L, size));
    }

    @Override
    public void onResultReceived(int i, Serializable serializable) {
        String str;
        // Turns the result code into its label. Codes 9, 12 and up, and anything else not listed,
        // get an empty string.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged, and for them the payload is cast to Throwable. Callers
        // must pass a Throwable with these codes, or the cast throws ClassCastException.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
    }

    @Override
    public String getHost() {
        return "vkpns.rustore.ru";
    }

    @Override
    public Integer getPort() {
        // No port is given, so none is set beyond what the https scheme implies.
        return null;
    }

    @Override
    public String getScheme() {
        return "https";
    }

    @Override
    public String toString() {
        // Only kinds 6, 20, 21 and 22 have labels. Any other kind, including the 19 set by the
        // layout-manager constructor, uses Object.toString.
        switch (this.kind) {
            case 6:
                return "RectangleShape";
            case 20:
                return "SharingStarted.Eagerly";
            case 21:
                return "SharingStarted.Lazily";
            case 22:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * The view argument is not kept; only i becomes the kind.
     */
    public TileFetcher(RecyclerView view, int i) {
        this.kind = i;
    }

    /**
     * Always sets kind 19, whatever layout manager is passed.
     */
    public TileFetcher(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.kind = 19;
    }
}
