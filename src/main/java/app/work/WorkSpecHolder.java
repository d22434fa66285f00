/*
 * Each instance plays one of several unrelated roles, chosen by the constructor that builds it and
 * recorded in kind. The constructor fills the two untyped slots, first and second, with the
 * objects that role needs. Each method casts those slots to the types its own role expects, so a
 * method called on a holder built for another role fails on a cast or on a null slot. The roles
 * include dependency queries against a database, a grouped linked map that keeps values per pool
 * key, a cached hex digest of keys, and an operation state published to both live data and a
 * future. Others are a pair of influence trackers, an HTML serialization visitor, and glue for
 * edit text, card view, toolbar and web view layouts.
 */
package app.work;

import operation.FailureState;
import operation.Operation;
import operation.SuccessState;

import factory.PoolFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewInternals;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import bitmap.ByteArrayPool;
import bitmap.LinkedEntry;
import bitmap.PoolKey;

import channel.Channel;

import util.AppLogger;

import db.Database;
import db.SqlQuery;

import com.google.android.material.appbar.MaterialToolbar;
import com.onesignal.OSSharedPreferences;
import com.superdownloadervideo.R;

import decode.BufferedStream;
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;

import digest.DigestHolder;

import edit.EditTextHelper;

import futures.SettableFuture;

import html.output.Node;
import html.output.OutputSettings;

import image.HeaderParser;
import image.HeaderReader;
import image.Key;

import influence.ChannelTracker;
import influence.InfluenceDataRepository;
import influence.Tracker;

import input.InputHelper;

import pooling.ThreadSafePools;

import recycle.ObjectPool;

import util.ExceptionCatchingStream;
import util.Hex;
import com.bumptech.glide.util.LruCache;

import html.visit.NodeVisitor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.jsoup.SerializationException;

public final class WorkSpecHolder implements Operation, HeaderReader, DecodeCallbacks, NodeVisitor {
   /**
    * Records the role; only toString reads it, printing the grouped linked map when it is 9 and
    * falling back to Object's form otherwise.
    */
   public final int kind;

   /**
    * Role-dependent slot, such as the database, the list's head sentinel, the LRU cache, the live
    * data, the tracker map or the output appendable.
    */
   public Object first;
   /**
    * Second role-dependent slot, such as the dependency adapter, the key-to-entry map, the digest
    * pool, the future or the output settings.
    */
   public Object second;

   /**
    * Leaves both slots null, so only methods that tolerate null slots may be used on this holder.
    */
   public WorkSpecHolder() {
      this.kind = 5;
   }

   public WorkSpecHolder(Object first, Object second, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Kind 3 pairs the database with an identity set, and only that branch null-checks the
    * database; any other kind wraps the database in a DependencyAdapter that also receives this
    * holder.
    */
   public WorkSpecHolder(Database database, int kind) {
      this.kind = kind;
      if (kind != 3) {
         this.first  = database;
         this.second = new DependencyAdapter(this, database, 0);
      } else {
         Intrinsics.checkNotNullParameter(database, "database");
         this.first = database;
         // Membership uses reference identity, so two equal but distinct objects are both kept.
         Set set = Collections.newSetFromMap(new IdentityHashMap());
         Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
         this.second = set;
      }
   }


   /**
    * Inflates with no parent and no attachment; a missing browser view throws with the resource
    * name of the absent id, otherwise the root and web view are stored as kind 14.
    */
   public static WorkSpecHolder inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.activity_get_link_through_webview, null, false);
      WebView browser = (WebView)androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.browser);
      if (browser == null) {
         String resourceName = root.getResources().getResourceName(R.id.browser);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new WorkSpecHolder((ConstraintLayout)root, browser, 14);
      }
   }


   /**
    * The same toolbar fills both slots; a view that is not a MaterialToolbar fails at the cast.
    */
   public static WorkSpecHolder fromToolbar(View view) {
      MaterialToolbar toolbar = (MaterialToolbar)view;
      return new  WorkSpecHolder(toolbar, toolbar, 15);
   }

   // Unlinks the entry from the circular list.
   public static void removeNode(LinkedEntry node) {
      // Only the neighbours are relinked; the node keeps its own prev and next, which callers
      // overwrite or, in evict, still follow.
      node.prev.next = node.next;
      node.next.prev = node.prev;
   }

   /**
    * The first-party check runs before the null checks, so a type of "first_party" is rejected
    * even when an id is present; otherwise both the id in first and the type in second must be
    * non-null.
    */
   public final com.android.billingclient.api.QueryProductDetailsParams.Product build() {
      if ("first_party".equals((String) this.second)) {
         throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
      } else if ((String) this.first == null) {
         throw new IllegalArgumentException("Product id must be provided.");
      } else if ((String) this.second == null) {
         throw new IllegalArgumentException("Product type must be provided.");
      } else {
         return com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder().setProductId((String) this.first).setProductType((String) this.second).build();
      }
   }

   /**
    * Numeric key listeners pass through untouched; any other listener is handed to the helper to
    * be wrapped.
    */
   public final KeyListener wrapKeyListener(KeyListener listener) {
      boolean isNumeric = listener instanceof NumberKeyListener;
      return !isNumeric ? ((InputHelper) ((EditTextHelper)this.second).helper).getKeyListener(listener) : listener;
   }

   /**
    * The query yields 1 when no dependency of this work spec points at a workspec whose state is
    * not 2, and 0 otherwise. This method returns true only for a row holding 1, and false for 0 or
    * no row. For example, two prerequisites with states 2 and 0 give a count of 1, the comparison
    * gives 0, and the result is false.
    */
   public final boolean isUnblocked(String workSpecId) {
      SqlQuery query = SqlQuery.acquire(
              "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
              1);
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }

      ((Database)this.first).assertQueryAllowed();
      boolean unblocked = true;
      Database database = (Database)this.first;
      boolean found = false;
      // The cursor is closed and the query released in the finally block even if reading fails.
      Cursor cursor = androidx.room.util.DBUtil.query(database, query);

      boolean result;
      try {
         if (cursor.moveToFirst()) {
            int value = cursor.getInt(0);
            if (value == 0) {
               unblocked = false;
            }

            found = unblocked;
         }

         result = found;
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public final void onObtainBounds() {
      BufferedStream stream = (BufferedStream)this.first;
      synchronized (stream) {
         stream.markLimit = stream.buffer.length;
      }
   }

   @Override
   public final void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
      try {
         IOException exception = ((ExceptionCatchingStream)this.second).exception;
         if (exception != null) {
            if (bitmap != null) {
               pool.put(bitmap);
            }

            throw exception;
         }
      } catch (Throwable thrown) {
         // The throw keyword only satisfies the compiler, because sneakyThrow itself throws the
         // checked IOException and never returns.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Every state is posted to the live data. Only a success or failure completes the future, so
    * in-progress states leave it pending.
    */
   public final void setState(Operation.State state) {
      ((androidx.lifecycle.MutableLiveData) this.first).postValue(state);
      if (state instanceof SuccessState) {
         ((SettableFuture) this.second).set((SuccessState) state);
      } else if (state instanceof FailureState) {
         FailureState failure = (FailureState)state;
         ((SettableFuture) this.second).setException(failure.cause);
      }

   }

   /**
    * Keeps the raw padding as the card's shadow bounds and adds each side of its content padding; a content
    * padding left of 4 with left 8 passes 12.
    */
   public final void setShadowPadding(int left, int top, int right, int bottom) {
      CardViewInternals.setShadowPadding((CardView) this.second, left, top, right, bottom);
   }

   /**
    * Walks backward from the tail toward the head sentinel and returns the first value it can take
    * from an entry. Entries found empty on the way are unlinked, dropped from the map, and their
    * key offered back. It returns null when every entry is empty.
    */
   public final Object evict() {
      for(LinkedEntry entry = ((LinkedEntry) this.first).prev; !entry.equals(this.first); entry = entry.prev) {
         Object value = entry.removeLast();
         if (value != null) {
            return value;
         }
         removeNode(entry);
         ((Map) this.second).remove(entry.key);


         ((PoolKey) entry.key).offer();

      }

      return null;
   }

   /**
    * A new key gets an entry spliced in just before the head sentinel, which is the end evict
    * reaches first, and the entry is registered in the map. For a known key the stored entry keeps
    * its own key, so the passed key is offered back instead. The values list is created on first
    * use.
    */
   public final void addToGroup(PoolKey key, Object value) {
      LinkedEntry entry = (LinkedEntry) ((Map) this.second).get(key);
      if (entry == null) {
         entry = new LinkedEntry(key);
         removeNode(entry);
         LinkedEntry head = (LinkedEntry) this.first;
         entry.prev = head.prev;
         entry.next = head;
         head.prev = entry;
         ( entry.prev).next = entry;
         ((Map) this.second).put(key, entry);
      } else {
         key.offer();
      }

      if (entry.values == null) {
         entry.values = new ArrayList();
      }

      entry.values.add(value);
   }

   /**
    * Throws if the primary channel has no tracker; the OSSharedPreferences constructor fills both
    * channels.
    */
   public final Tracker getPrimaryTracker() {
      ConcurrentHashMap trackers= (ConcurrentHashMap) this.first;
      Object tracker;
      tracker= trackers.get(Channel.PRIMARY);
      Intrinsics.checkNotNull(tracker);
      return (Tracker)tracker;
   }

   /**
    * Returns the work_spec_id of every dependency row with this prerequisite, in cursor order.
    * Null ids are kept as null elements, and the list is empty when no row matches.
    */
   public final List getDependentIds(String prerequisiteId) {
      SqlQuery query = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
      if (prerequisiteId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, prerequisiteId);
      }

      ((Database)this.first).assertQueryAllowed();
      ArrayList result = null;
      Cursor cursor = androidx.room.util.DBUtil.query((Database)this.first, query);

      try {
         ArrayList ids = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            String id = cursor.isNull(0) ? null : cursor.getString(0);
            ids.add(id);
         }

         result = ids;
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Action 0 throws a NullPointerException and action 3 returns an empty list. Action 2 returns
    * the secondary then the primary tracker, and any other action returns just the primary.
    */
   public final List getEntries(int entryAction) {
      AppLogger.checkValue(entryAction, "entryAction");
      ArrayList entries = new ArrayList();
      boolean skip = false;
      boolean includeSecondary = false;
      Tracker secondary = null;
      if (entryAction == 0) {
         throw null;
      } else {
         if (entryAction == 3) {
            skip = true;
         }

         if (skip) {
            return entries;
         }

         if (entryAction == 0) {
            throw null;
         }

         if (entryAction == 2) {
            includeSecondary = true;
         }

         if (includeSecondary) {
            secondary = this.getSecondaryTracker();
         }

         if (secondary != null) {
            entries.add(secondary);
         }

         entries.add(this.getPrimaryTracker());
         return entries;
      }
   }

   /**
    * Finds or creates the entry for the key, moves it right after the head sentinel and takes its
    * last value. Recently read keys therefore sit farthest from the tail that evict walks first. A
    * known key's passed key is offered back, as in addToGroup.
    */
   public final Object getAndMoveToHead(PoolKey key) {
      LinkedEntry entry = (LinkedEntry) ((Map) this.second).get(key);
      if (entry == null) {
         entry = new LinkedEntry(key);
         ((Map) this.second).put(key, entry);
      } else {
         key.offer();
      }

      removeNode(entry);
      (entry.next = (entry.prev = (LinkedEntry) this.first).next).prev = entry;
      // This completes the splice by making the new entry the head's next.
      entry.prev.next = entry;
      return entry.removeLast();
   }

   @Override
   public final void head(Node node, int depth) {
      // Text nodes get no head call, only the tail call; each other node is written by both.
      if (!node.nodeName().equals("#text")) {
         try {
            node.outerHtmlHead((Appendable) this.first, depth, (OutputSettings) this.second);
         } catch (IOException e) {
            // The IOException is wrapped in jsoup's unchecked SerializationException because the
            // visitor callbacks declare no checked exceptions.
            throw new SerializationException(e);
         }
      }
   }

   @Override
   public final int read(HeaderParser parser) throws IOException {
      InputStream stream = (InputStream)this.first;
      try {
         return parser.parse(stream, (ByteArrayPool) this.second);
      } finally {
         ((InputStream) this.first).reset();
      }
   }

   // Hex-encodes the key's digest, caching the result.
   public final String hashToHex(Key key) {
      String hex;
      // The cache is locked only for the lookup and the store; two threads missing the same key
      // may both compute the hex, and the later store wins with an equal string.
      synchronized (this.first) {
         hex = (String) ((LruCache) this.first).get(key);
      }

      if (hex == null) {
         // The pooled digest holder is released in the finally block even if hashing fails.
         Object pooled = ((ObjectPool) this.second).acquire();
         Objects.requireNonNull(pooled, "Argument must not be null");
         DigestHolder holder = (DigestHolder)pooled;

         try {
            key.updateDigest(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] buffer = Hex.hexBuffer;
            // The hex buffer is shared and static, so its own lock keeps concurrent encodings from
            // mixing characters.
            synchronized(buffer) {
               for(int i = 0; i < digest.length; ++i) {
                  byte value = digest[i];
                  int offset = i * 2;
                  char[] digits = Hex.hexDigits;
                  // Masking with 255 removes sign extension: byte -93 becomes 163, giving high
                  // nibble 10 and low nibble 3 at positions 2i and 2i+1.
                  int high = (value & 255) >>> 4;
                  buffer[offset] = digits[high];
                  buffer[offset + 1] = digits[value & 15];
               }

               hex = new String(buffer);
            }
         } finally {
            ((ObjectPool) this.second).release(holder);
         }
      }

      synchronized (this.first) {
         ((LruCache) this.first).put(key, hex);
         return hex;
      }
   }

   @Override
   public final void tail(Node node, int depth) {
      try {
         // Runs for every node, including the text nodes that head skips.
         node.outerHtmlTail((Appendable) this.first, depth, (OutputSettings) this.second);
      } catch (IOException e) {
         throw new SerializationException(e);
      }
   }

   /**
    * Throws if the secondary channel has no tracker.
    */
   public final Tracker getSecondaryTracker() {
      ConcurrentHashMap trackers = (ConcurrentHashMap) this.first;
      Object tracker;
      tracker= trackers.get(Channel.SECONDARY);
      Intrinsics.checkNotNull(tracker);
      return (Tracker)tracker;
   }

   public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
      // Index 14 is read as a boolean that defaults to true when absent; the array is recycled
      // before the value is applied.
      TypedArray array = ((EditText)this.first).getContext().obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
      boolean defaultEnabled = true;

      boolean enabled;
      try {
         if (array.hasValue(14)) {
            enabled = array.getBoolean(14, defaultEnabled);
         } else {
            enabled = defaultEnabled;
         }
      } finally {
         array.recycle();
      }

      this.setFilterEnabled(enabled);
   }

   public final void setFilterEnabled(boolean enabled) {
      ((InputHelper) ((EditTextHelper)this.second).helper).setEnabled(enabled);
   }

   /**
    * A null connection returns null without consulting the helper; otherwise the helper wraps it
    * with the editor info.
    */
   public final InputConnection createInputConnection(InputConnection connection, EditorInfo info) {
      EditTextHelper helper = (EditTextHelper)this.second;
      Objects.requireNonNull(helper);
      InputConnection wrapped;
      if (connection == null) {
         wrapped = null;
      } else {
         wrapped = ((InputHelper) helper.helper).onCreateInputConnection(connection, info);
      }

      return wrapped;
   }

   @Override
   public final String toString() {
      switch(this.kind) {
         case 9:
         {
          // Walks forward from the head, so recently read keys print first; keys a with two values
          // and b with none give "GroupedLinkedMap( {a:2}, {b:0} )".
          StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
          LinkedEntry entry = ( ((LinkedEntry) this.first)).next;
          boolean hasEntries = false;

          while(!entry.equals(this.first)) {
             hasEntries = true;
             builder.append('{');
             builder.append(entry.key);
             builder.append(':');
             ArrayList values = entry.values;
             int size;
             if (values != null) {
               size = values.size();
             } else {
               size = 0;
             }

             builder.append(size);
             builder.append("}, ");
             entry = entry.next;
          }

          if (hasEntries) {
           // Removes the trailing ", " left after the last entry.
           builder.delete(builder.length() - 2, builder.length());
          }

          builder.append(" )");
          return builder.toString();
         }

         default:
          return super.toString();
      }
   }

   public final boolean isCornerOverlapPrevented() {
      return  ((CardView) this.second).getPreventCornerOverlap();
   }

   /**
    * True selects the second map and false the first.
    */
   public final Map selectMap(boolean useSecond) {
      Map map;
      if (useSecond) {
         map = (Map) this.second;
      } else {
         map = (Map)this.first;
      }

      return map;
   }

   /**
    * The source is passed on without a null check. The primary and secondary trackers share one
    * repository and differ only in the trailing 0 or 1.
    */
   public WorkSpecHolder(OSSharedPreferences source, OSSharedPreferences logger, OSSharedPreferences timeProvider) {
      super();
      this.kind = 13;
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
      this.first = new ConcurrentHashMap();
      InfluenceDataRepository languageSource = new InfluenceDataRepository(source, 0);
      this.second = languageSource;
      Map trackers = (ConcurrentHashMap) this.first;
      trackers.put(Channel.PRIMARY, new ChannelTracker(languageSource, logger, timeProvider, 0));
      Object secondaryTracker = new ChannelTracker((InfluenceDataRepository) this.second, logger, timeProvider, 1);
      ((ConcurrentHashMap) this.first).put(Channel.SECONDARY, secondaryTracker);
   }

   /**
    * Kind 8 holds two hash maps and kind 9 a head sentinel with its key map. Kind 10 holds an LRU
    * cache of 1000 with a pool of ten digest holders, and kind 12 an atomic reference with an
    * ArrayMap. Every other kind becomes an operation holder.
    */
   public WorkSpecHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 8:
            this.first = new HashMap();
            this.second = new HashMap();
            break;
         case 9:
            this.first = new LinkedEntry(null);
            this.second = new HashMap();
            break;
         case 10:
            this.first = new LruCache(1000L);
            this.second = ThreadSafePools.createPool(10, new PoolFactory(this, 24));
            break;
         case 12:
            this.first = new AtomicReference();
            this.second = new androidx.collection.ArrayMap();
            break;
         default:
            this.first = new androidx.lifecycle.MutableLiveData();
            this.second = new SettableFuture();
            // IN_PROGRESS is neither success nor failure, so it is only posted and the future
            // stays pending.
            this.setState(Operation.IN_PROGRESS);
      }

   }
   public WorkSpecHolder(EditText editText) {
      this.kind = 1;
      this.first = editText;
      this.second = new EditTextHelper(editText);
  }

   /**
    * The first slot stays null; the card-view methods use only second.
    */
   public WorkSpecHolder(CardView cardView) {
      this.kind = 2;
      this.second = cardView;
   }

   public WorkSpecHolder(Appendable appendable, OutputSettings settings) {
      this.kind = 16;
      this.first = appendable;
      this.second = settings;
      // The encoder is prepared here, before any head or tail call writes with these settings.
      settings.prepareEncoder();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
