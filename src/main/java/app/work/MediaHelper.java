/*
 * Bundles several unrelated callback roles in one class, using an int kind and two untyped slots,
 * primary and secondary, whose meaning depends on which constructor built the instance. Each
 * method casts the slots to the types its role expects, so a method may only be called on an
 * instance built for that role. For example, getBitmap needs a key pool in primary and a keyed map
 * in secondary, while head and tail need a StringBuilder in primary. Only onApplyInsets and
 * toString read kind themselves. Static helpers extract Dailymotion ids and HTML attribute values
 * and collect media items without duplicates.
 */
package app.work;

import insets.InsetsDispatcher;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;

import androidx.viewpager.widget.ViewPager;

import database.Database;

import fontprovider.TypefaceReadyTask;
import fontprovider.TypefaceResult;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resources.ResourceHolder;

import util.AppLogger;
import media.MediaItem;
import app.download.DownloadWebController;
import app.pager.PagerView;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import connectivity.NetworkCallbackMonitor;
import html.output.Node;
import html.output.Element;
import html.output.TextNode;

public final class MediaHelper implements InsetsListener, imagecodec.OrientationReader, bitmappool.PoolStrategy, imagecodec.ResourceEncoder, support.Supplier, html.visit.NodeVisitor {

    // Selects which of the implemented behaviours this instance provides
    public final int kind;
    /**
     * Role-dependent slot: judging by the constructors and casts below, it holds a Context, Rect,
     * media list, Database, key pool, ByteBuffer, bitmap pool, font callback or StringBuilder.
     */
    public Object primary;
    /**
     * Second role-dependent slot, such as a network monitor, pager, download controller, keyed
     * map, array pool, encoder, Handler or insert adapter.
     */
    public Object secondary;

    /**
     * Kind 4, with both slots left null.
     */
    public MediaHelper() {
        this.kind = 4;
    }

    /**
     * The int argument only selects this overload. Kind 11 starts with an empty media list in
     * primary and no secondary.
     */
    public MediaHelper(int unused) {
        this.kind = 11;
        this.primary = new ArrayList<>();
    }

    public MediaHelper(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Works like the three-argument constructor with the first two arguments swapped. The marker
     * is not stored and only picks this overload.
     */
    public MediaHelper(Object secondary, Object primary, int kind, com.google.android.gms.measurement.internal.MergeMarker marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5: the monitor receives this instance, whose get() reads the connectivity service from
     * the Context in primary.
     */
    public MediaHelper(Context context, ConnectivityListener listener) {
        this.kind = 5;
        this.primary = context;
        this.secondary = new NetworkCallbackMonitor(this, listener);
    }

    /**
     * Kinds 12 and 3 both keep a Rect in primary that onApplyInsets overwrites on every pass
     * instead of allocating a new one.
     */
    public MediaHelper(PagerView pagerView) {
        this.kind = 12;
        this.secondary = pagerView;
        this.primary = new Rect();
    }

    public MediaHelper(ViewPager pager) {
        this.kind = 3;
        this.secondary = pager;
        this.primary = new Rect();
    }

    /**
     * Needs a Context in primary. It returns the untyped result of getSystemService, which callers
     * must cast.
     */
    @Override
    public final Object get() {
        return ((Context) this.primary).getSystemService("connectivity");
    }

    /**
     * Returns the id from a `#video=` fragment when present, otherwise the segment after `video/`
     * or `hub/`. Group 3 stops at the first underscore, `#` or `?`, so a path ending in `/video/abc12_clip`
     * gives `abc12`. Slashes are stripped, and a URL that does not match gives null.
     */
    public static String parseDailymotionId(String url) {
        // Group 3 is the path id and group 5 is the optional #video= value, cut at the first
        // underscore or ampersand. For a URL whose path is video/x1 and whose fragment is
        // #video=x2, group 3 is x1, group 5 is x2, and x2 is returned.
        Matcher matcher = Pattern.compile("^.+dailymotion.com\\/(embed)?\\/?(video|hub)\\/([^_#?]+)[^#]*(#video=([^_&]+))?")
                .matcher(url);
        if (matcher.find()) {
            // The literal text null in the fragment is treated as absent, so the method falls back
            // to group 3.
            if (matcher.group(5) != null && !matcher.group(5).equals("null")) {
                String id = matcher.group(5);
                return id.contains("/") ? id.replace("/", "") : id;
            }
            String id = matcher.group(3);
            // Group 3 may contain slashes: video/ab/cd captures ab/cd, which is returned as abcd.
            return id.contains("/") ? id.replace("/", "") : id;
        }
        return null;
    }

    /**
     * Returns the first value written as name="..." anywhere in html, or null if there is none.
     * The lazy group stops at the next double quote and, without DOTALL, cannot cross a line
     * break; MULTILINE has no effect because the pattern has no anchors. helper is only checked
     * for null.
     */
    public static String findAttribute(MediaHelper helper, String name, String html) {
        Objects.requireNonNull(helper);
        Matcher matcher = Pattern.compile(name + "=\"(.*?)\"", Pattern.MULTILINE).matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }

    final public static void addMediaItem(final String url, final String value, final ArrayList<MediaItem> items){
        // Compares against each stored value ignoring case, so a later item whose value differs
        // only in case is dropped even if its url differs. A null value never matches, because
        // equalsIgnoreCase(null) is false.
        for(MediaItem item:items) {
            if (item.value.equalsIgnoreCase(value))
                return;

        }
        // A null url or value adds nothing, after the duplicate scan has already run.
        if(url != null && value != null) {
            MediaItem itemModel = new MediaItem();
            itemModel.url = url;
            itemModel.value  = value;
            CookieManager.getInstance().getCookie(url);
            items.add(itemModel);
        }
    }
    /**
     * primary must be the media list and secondary the download controller. An empty list is sent
     * as null, so receivers see null rather than an empty list.
     */
    public final void notifyListener(){
        if(((ArrayList<MediaItem>)this.primary).size() > 0){
            ((DownloadWebController)this.secondary).dispatchList(((ArrayList<MediaItem>)this.primary));
        }else{
            ((DownloadWebController)this.secondary).dispatchList(null);
        }
    }


    /**
     * Kind 0: keeps the database in primary and, in secondary, an InsertAdapter built from this
     * instance and the database.
     */
    public MediaHelper(Database database){
        this.kind = 0;
        this.primary = database;
        this.secondary = new InsertAdapter(this, database, 3);
    }
    /**
     * The pool roles expect a key pool in primary and a KeyedLinkedMap in secondary; removeLast
     * simply defers to the map.
     */
    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((KeyedLinkedMap) this.secondary).removeLast();
    }

    /**
     * Takes a key from the pool and fills in width, height and config, the same three fields put
     * records. A lookup therefore goes by exact dimensions and config, not by byte count.
     */
    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        bitmappool.PoolKey key = (bitmappool.PoolKey) ((bitmappool.KeyPool) this.primary).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((KeyedLinkedMap) this.secondary).get(key);
    }

    @Override
    public final void put(Bitmap bitmap) {
        // Builds the key from the bitmap's own width, height and config, then stores the bitmap
        // under it.
        keypool.BaseKeyPool keyPool = (bitmappool.KeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        bitmappool.PoolKey key = (bitmappool.PoolKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((KeyedLinkedMap) this.secondary).put(key, bitmap);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        // Reports a bitmap in the same form that logSize uses for raw dimensions.
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final String logSize(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return support.BitmapUtil.getByteSize(bitmap);
    }

    /**
     * Needs the image bytes as a ByteBuffer in primary and an ArrayPool in secondary; both go
     * straight to the parser.
     */
    @Override
    public final int readOrientation(imagecodec.HeaderParser parser) throws IOException {
        return parser.getOrientation((ByteBuffer) this.primary, (bitmappool.ArrayPool) this.secondary);
    }

    /**
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the bitmap pool from
     * primary, and encoding is delegated to the encoder in secondary, which also decides the
     * strategy below.
     */
    @Override
    public final boolean encode(Object obj, File outFile, imagecodec.EncodeOptions options) {
        ResourceHolder resource = (ResourceHolder) obj;

        return ((imagecodec.ResourceEncoder) this.secondary).encode(new bitmapresource.PooledBitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (bitmappool.BitmapPool) this.primary), outFile, options);
    }

    @Override
    public final int getEncodeStrategy(imagecodec.EncodeOptions options) {
        return ((imagecodec.ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }

    /**
     * Shared by both logging methods. The size part comes from AppLogger.join, and the config is
     * appended last.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder builder = AppLogger.join("[", width, "x", height, "], ");
        builder.append(config);
        return builder.toString();
    }

    /**
     * Result 0 is the success path and carries the typeface; any other code posts the failure task
     * with that code. Both paths post to the Handler in secondary, so the callback from primary
     * runs on that handler's thread, not the caller's.
     */
    public final void onTypefaceResult(TypefaceResult typefaceResult) {
        int result = typefaceResult.result;
        if (result == 0) {
            Typeface typeface = typefaceResult.typeface;
            fontprovider.FontRequestCallback callback = (fontprovider.FontRequestCallback) this.primary;
            ((Handler) this.secondary).post(new TypefaceReadyTask(this, callback, typeface, 0));
        } else {
            fontprovider.FontRequestCallback callback = (fontprovider.FontRequestCallback) this.primary;
            ((Handler) this.secondary).post(new fontcallbacks.TypefaceFailedTask(this, callback, result));
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        // Kind 3 reads a ViewPager from secondary and every other kind reads a PagerView; both
        // branches do the same work.
        switch(this.kind){
            case 3: {
                ViewPager viewPager = (ViewPager) this.secondary;
                // The view's own handling runs first. Consumed insets are returned unchanged and
                // the children are never visited.
                WindowInsetsWrapper insets = InsetsDispatcher.applyInsets(view, windowInsetsCompat);
                if (!insets.isConsumed()) {
                    // Keep only the insets that no child has consumed
                    Rect rect = (Rect) this.primary;
                    rect.left = insets.getLeft();
                    rect.top = insets.getTop();
                    rect.right = insets.getRight();
                    rect.bottom = insets.getBottom();
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        // Every child receives the full insets, not the narrowed rect, and each
                        // side keeps the smallest value any child returns. With a left inset of 24
                        // and children returning 24 and 0, left ends at 0; with no children the
                        // insets come back with their original values.
                        WindowInsetsWrapper childInsets = InsetsDispatcher.dispatchInsets(viewPager.getChildAt(i), insets);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    insets = insets.withInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return insets;
            }
            // Covers kind 12 and any kind other than 3.
            default: {
                PagerView pagerView = (PagerView) this.secondary;
                WindowInsetsWrapper insets = InsetsDispatcher.applyInsets(view, windowInsetsCompat);
                if (!insets.isConsumed()) {
                    // Keep only the insets that no child has consumed
                    Rect rect = (Rect) this.primary;
                    rect.left = insets.getLeft();
                    rect.top = insets.getTop();
                    rect.right = insets.getRight();
                    rect.bottom = insets.getBottom();
                    for (int i = 0; i < pagerView.getChildCount(); i++) {
                        WindowInsetsWrapper childInsets = InsetsDispatcher.dispatchInsets(pagerView.getChildAt(i), insets);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    insets = insets.withInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return insets;
            }
        }


    }

    @Override
    public final void tail(Node node, int depth) {
        // After a block element whose next sibling is text, a space is added unless the builder
        // already ends in whitespace. This keeps the block's text and the text that follows apart.
        if ((node instanceof Element) && ((Element) node).tag.isBlock && (node.nextSibling() instanceof TextNode) && !TextNode.lastCharIsWhitespace((StringBuilder) this.primary)) {
            ((StringBuilder) this.primary).append(' ');
        }
    }

    @Override
    public final void head(Node node, int depth) {
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            // Text nodes are appended in normalised form rather than copied raw.
            Element.appendNormalisedText((StringBuilder) this.primary, textNode);
        }else if(node instanceof Element){
            Element element = (Element) node;
            // A block element or br adds one separating space before its content, but never at the
            // very start of the builder and never after existing whitespace.
            if ((((StringBuilder) this.primary).length() > 0) && (element.tag.isBlock || element.tag.name.equals("br")) && !TextNode.lastCharIsWhitespace((StringBuilder) this.primary)) {
                ((StringBuilder) this.primary).append(' ');
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 8 has its own text: the header followed by the string form of secondary. Every
        // other kind falls back to Object.toString.
        if (this.kind != 8) {
            return super.toString();
        }
        StringBuilder builder = AppLogger.newBuilder("AttributeStrategy:\n  ");
        builder.append(this.secondary);
        return builder.toString();
    }

}
