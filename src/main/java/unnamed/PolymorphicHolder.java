/*
 * One class serves many unrelated roles, picked by the int kind that each constructor fixes, with
 * the three untyped fields primary, secondary and payload holding different objects per role.
 * Constructors fill those fields for one role, such as an OpenID scope set with a random token and
 * verifier, a list of encoding segments with a chosen version, fields read from a push message, or
 * a main-thread task poster. The interface methods either switch on kind or cast the fields
 * directly. A method is therefore usable only on a holder built by the constructor that stored the
 * types it casts to.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.optimizely.ab.config.ProjectConfig;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.WaveformView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class PolymorphicHolder implements dn8, dv9, uf7, xqa {

  /**
   * Set once per constructor; cancel, a, b, clone and toString branch on it.
   */
  public final int kind;
  public Object payload;
  public Object primary;
  public Object secondary;

  @Override
  public void cancel() throws IOException {
    // Kind 3 cancels the wrapped parser; any other kind expects payload to be the by2 stored by
    // the kind-6 constructor and cancels its e.
    switch (kind) {
      case 3:
        ((dn8) primary).cancel();
        return;
      default:
        ((dy2) ((by2) payload).e).cancel();
        return;
    }
  }

  @Override
  public zj8 a() {
    // Kind 3 returns the cz1.k wrapper made at construction; other kinds return the zx2 that only
    // the kind-6 constructor creates.
    switch (kind) {
      case 3:
        return (ak7) payload;
      default:
        return (zx2) primary;
    }
  }

  @Override
  public nn8 b() {
    switch (kind) {
      case 3:
        return (bk7) secondary;
      default:
        return (ay2) secondary;
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Only kind 15 is deep-copied; every other kind falls through to Object.clone.
    switch (kind) {
      case 15:
        // The copy's constructor clones this cloned primary again for its own secondary, so the
        // copy's secondary comes from primary and not from this holder's secondary; each list
        // entry is then cloned into the copy's list.
        PolymorphicHolder copy = new PolymorphicHolder(((jfa) primary).clone());
        for (jfa entry : (ArrayList<jfa>) payload) {
          ((ArrayList<jfa>) copy.payload).add(entry.clone());
        }
        return copy;
    }
    return super.clone();
  }

  public static final hv1 sharedZeroParams = new hv1(0);

  public static final k sharedFiveSlot = new k(5);

  /**
   * Kind 8 stores the requested scopes together with a random token from cn1.k and a generated
   * verifier.
   */
  public PolymorphicHolder(List scopes) {
    this.kind = 8;
    String randomToken = cn1.k();
    IntRange lengthRange = new IntRange(43, 128, 1);
    ri7 random = si7.a;
    int verifierLength;
    try {
      // vr7.z turns the random source and the 43 to 128 range into the verifier length; an
      // IllegalArgumentException is handed to fa1.f and a NullPointerException follows from throw
      // null.
      verifierLength = vr7.z(random, lengthRange);
    } catch (IllegalArgumentException e) {
      fa1.f(e.getMessage());
      throw null;
    }
    // letters, digits and "-", ".", "_", "~"
    ArrayList allowedChars = CollectionsKt.V(CollectionsKt.V(CollectionsKt.V(CollectionsKt.V(
        CollectionsKt.U(CollectionsKt.S(new k31('a', 'z'), new k31('A', 'Z')), new k31('0', '9')), '-'), '.'), '_'), '~');
    ArrayList verifierChars = new ArrayList<>(verifierLength);
    // One character per position, with the index drawn by si7.b.c over the allowed set's size.
    for (int i = 0; i < verifierLength; i++) {
      if (allowedChars.isEmpty()) {
        fa1.f("Collection is empty.");
        throw null;
      }
      int index = si7.b.c(allowedChars.size());
      Object picked = null;
      if (allowedChars instanceof List) {
        picked = ((List) allowedChars).get(index);
      } else {
        s91 outOfRange = new s91(index, 0);
        if (index < 0) {
          outOfRange.invoke(index);
          throw null;
        }
        Iterator iterator = allowedChars.iterator();
        int position = 0;
        boolean found = false;
        while (iterator.hasNext()) {
          Object next = iterator.next();
          if (position++ == index) {
            picked = next;
            found = true;
            break;
          }
        }
        if (!found) {
          outOfRange.invoke(index);
          throw null;
        }
      }
      Character character = (Character) picked;
      verifierChars.add(character);
    }
    String codeVerifier = CollectionsKt.M(verifierChars, "", null, null, null, 62);
    // The token must be non-empty and the StringsKt.G check for a space must return a negative
    // value, and the verifier must satisfy yv1.o; otherwise ax.h is called and null is thrown.
    boolean tokenValid = randomToken.length() != 0 && StringsKt.G(randomToken, ' ', 0, 6) < 0;
    if (!tokenValid || !yv1.o(codeVerifier)) {
      ax.h("Failed requirement.");
      throw null;
    }
    // Null scopes count as empty, and "openid" is always added, so the set dedups it: ["email",
    // "openid"] gives {email, openid}, and null gives {openid}.
    HashSet scopeSet = scopes != null ? new HashSet<>(scopes) : new HashSet<>();
    scopeSet.add("openid");
    Set unmodifiableScopes = Collections.unmodifiableSet(scopeSet);
    // Kind 8 keeps the scopes in primary, the token in secondary and the verifier in payload.
    this.primary = unmodifiableScopes;
    secondary = randomToken;
    payload = codeVerifier;
  }

  /**
   * Kind 15 keeps the entry, a clone of it, and an empty list that clone fills.
   */
  public PolymorphicHolder(jfa entry) {
    kind = 15;
    primary = entry;
    secondary = entry.clone();
    payload = new ArrayList<>();
  }

  public PolymorphicHolder(z53 fileStore) {
    kind = 1;
    this.secondary = null;
    this.payload = null;
    primary = fileStore;
  }

  /**
   * Only the root layout, the text view and the waveform view are stored; the other views are
   * accepted but dropped, and getRoot returns the root.
   */
  public PolymorphicHolder(y72 rootLayout, Guideline afterButton, ImageView attachButton, ImageView autosendBtnSend, ImageView autosendButtonCancel, TextView autosendButtonTextView, ImageView autosendCoundownImageView, TextView autosendTimerTextView, WaveformView createCommandAudioRecordView) {
    kind = 13;
    primary = rootLayout;
    this.secondary = autosendButtonTextView;
    this.payload = createCommandAudioRecordView;
  }

  /**
   * Payload stays null until the first postAtFront call.
   */
  public PolymorphicHolder(q45 callbacks) {
    kind = 12;
    primary = new p45(callbacks, true);
    secondary = new Handler(Looper.getMainLooper());
  }

  /**
   * The caller supplies kind, so the three objects must match what that kind's methods cast them
   * to.
   */
  public PolymorphicHolder(Object first, Object second, Object third, int kindPattern) {
    kind = kindPattern;
    primary = first;
    secondary = second;
    payload = third;
  }

  /**
   * Kind 5 leaves all fields null, kind 15 starts with empty entries, and any other kind gets a
   * dv5 in payload that currentLocaleList locks on.
   */
  public PolymorphicHolder(int kindPattern) {
    kind = kindPattern;
    switch (kindPattern) {
      case 5:
        return;
      case 15:
        primary = new jfa("", 0L, null);
        secondary = new jfa("", 0L, null);
        payload = new ArrayList<>();
        return;
      default:
        payload = new dv5(15);
        return;
    }
  }

  /**
   * Kind 7 starts with two empty concurrent maps; lookupCached reads the secondary one.
   */
  public PolymorphicHolder(qu4 scope) {
    kind = 7;
    primary = scope;
    secondary = new ConcurrentHashMap<>();
    payload = new ConcurrentHashMap<>();
  }

  public PolymorphicHolder(ce2 ch_rest_rest, he6 requestFormat) {
    kind = 10;
    primary = ch_rest_rest;
    secondary = requestFormat;
    payload = new ConcurrentHashMap<>();
  }

  /**
   * Kind 3 wraps the parser's b() and a() results with cz1 helpers, and those wrappers are what
   * b() and a() return.
   */
  public PolymorphicHolder(dn8 parser) {
    kind = 3;
    primary = parser;
    secondary = cz1.l(parser.b());
    payload = cz1.k(parser.a());
  }

  /**
   * Both stream wrappers share the source and are built with -1L and true.
   */
  public PolymorphicHolder(by2 source) {
    kind = 6;
    this.payload = source;
    primary = new zx2(source, ((dy2) source.e).i().a(), -1L, true);
    secondary = new ay2(source, ((dy2) source.e).i().b(), -1L, true);
  }

  /**
   * Of the many keys read, only the title (secondary), the body (primary) and the channel id
   * (payload) are kept.
   */
  public PolymorphicHolder(v85 remoteMessage) {
    this.kind = 11;
    secondary = remoteMessage.j("gcm.n.title");
    remoteMessage.f("gcm.n.title");
    Object[] titleArgs = remoteMessage.e("gcm.n.title");
    String[] titleArgStrings = titleArgs == null ? null : new String[titleArgs.length];
    if (titleArgs != null) {
      for (int index = 0; index < titleArgs.length; index++) {
        titleArgStrings[index] = String.valueOf(titleArgs[index]);
      }
    }
    primary = remoteMessage.j("gcm.n.body");
    remoteMessage.f("gcm.n.body");
    Object[] bodyArgs = remoteMessage.e("gcm.n.body");
    String[] bodyArgStrings = bodyArgs == null ? null : new String[bodyArgs.length];
    if (bodyArgs != null) {
      for (int index2 = 0; index2 < bodyArgs.length; index2++) {
        bodyArgStrings[index2] = String.valueOf(bodyArgs[index2]);
      }
    }
    remoteMessage.j("gcm.n.icon");
    if (TextUtils.isEmpty(remoteMessage.j("gcm.n.sound2"))) {
      remoteMessage.j("gcm.n.sound");
    }
    remoteMessage.j("gcm.n.tag");
    remoteMessage.j("gcm.n.color");
    remoteMessage.j("gcm.n.click_action");
    payload = remoteMessage.j("gcm.n.android_channel_id");
    // An empty link_android value falls back to gcm.n.link.
    String link = remoteMessage.j("gcm.n.link_android");
    if (TextUtils.isEmpty(link)) {
      link = remoteMessage.j("gcm.n.link");
    }
    if (!TextUtils.isEmpty(link)) {
      Uri.parse(link);
    }
    remoteMessage.j("gcm.n.image");
    remoteMessage.j("gcm.n.ticker");
    remoteMessage.b("gcm.n.notification_priority");
    remoteMessage.b("gcm.n.visibility");
    remoteMessage.b("gcm.n.notification_count");
    remoteMessage.a("gcm.n.sticky");
    remoteMessage.a("gcm.n.local_only");
    remoteMessage.a("gcm.n.default_sound");
    remoteMessage.a("gcm.n.default_vibrate_timings");
    remoteMessage.a("gcm.n.default_light_settings");
    remoteMessage.g();
    remoteMessage.d();
    remoteMessage.k();
  }

  /**
   * Nothing happens if either id is null. Otherwise an empty marker file named "aqs." plus the
   * session id is created under the app id; an existing file is left alone, and an IOException is
   * only logged.
   */
  public static void persistSessionId(z53 fileStore, String publicAppId, String sessionId) {
    if (publicAppId == null || sessionId == null) {
      return;
    }
    try {
      fileStore.d(publicAppId, "aqs.".concat(sessionId)).createNewFile();
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
    }
  }

  /**
   * Kind 9 walks the edges backward from lastEdge through e and inserts each new segment at index
   * 0, so primary ends in forward order. The d counts pile up in codewordsInAlignment until a
   * segment is emitted.
   */
  public PolymorphicHolder(wk0 hints, fu9 version, xv5 lastEdge) {
    kind = 9;
    payload = hints;
    int maxVersion = 9;
    int lowerVersion = 1;
    int codewordsInAlignment = 0;
    boolean getECIInput = false;
    primary = new ArrayList<yv5>();
    for (xv5 headerBits = lastEdge; headerBits != null; headerBits = headerBits.e) {
      int i = headerBits.c;
      codewordsInAlignment += headerBits.d;
      xv5 previous = headerBits.e;
      // An ECI is forced for a first BYTE edge with non-zero c, or when c differs from the
      // previous edge's c; for example, c=3 after c=0 forces one.
      boolean forceECI = headerBits.a == fw5.BYTE && previous == null && i != 0 || previous != null && i != previous.c;
      getECIInput |= forceECI;
      if (previous == null || previous.a != headerBits.a || forceECI) {
        ((ArrayList<yv5>) primary).add(0, new yv5(this, headerBits.a, headerBits.b, i, codewordsInAlignment));
        codewordsInAlignment = 0;
      }
      // Inserted at 0 after its segment, so the ECI comes just before it.
      if (forceECI) {
        ((ArrayList<yv5>) primary).add(0, new yv5(this, fw5.ECI, headerBits.b, headerBits.c, 0));
      }
    }
    boolean fnc1First = hints.b;
    int eccLevel = hints.c;
    // With hints.b set, a zero ECI is put first if any ECI was forced and the list does not
    // already begin with one; FNC1 then goes at index 1 behind a leading ECI, or else at 0.
    if (fnc1First) {
        yv5 firstEncodedSegment = (yv5) ((ArrayList<yv5>) primary).get(0);
        if (!(firstEncodedSegment == null || firstEncodedSegment.a == fw5.ECI) && getECIInput) {
            ((ArrayList<yv5>) primary).add(0, new yv5(this, fw5.ECI, 0, 0, 0));
        }
        firstEncodedSegment = (yv5) ((ArrayList<yv5>) primary).get(0);
        int index = firstEncodedSegment.a == fw5.ECI ? 1 : 0;
        fw5 fnc1Mode = fw5.FNC1_FIRST_POSITION;
        ((ArrayList<yv5>) primary).add(index, new yv5(this, fnc1Mode, 0, 0, 0));
    }

    int minVersion = version.a;
    // The cu1.B result picks the search bounds: 0 keeps versions 1 to 9, 1 gives 10 to 26, and
    // anything else gives 27 to 40.
    int versionGroup = cu1.B(minVersion <= 9 ? 1 : minVersion <= 26 ? 2 : 3);
    switch (versionGroup) {
      case 0:
        break;
      case 1:
        maxVersion = 26;
        lowerVersion = 10;
        break;
      default:
        maxVersion = 40;
        lowerVersion = 27;
        break;
    }
    int versionNumber = minVersion;
    // The bit length is computed once for the given version. The search climbs until ps2.c accepts
    // it or maxVersion is reached, then steps down while the next lower version, not below
    // lowerVersion, still fits.
    int size = getEncodedBitLength(version);
    while (versionNumber < maxVersion && !ps2.c(size, fu9.a(versionNumber), eccLevel)) {
      versionNumber++;
    }
    while (versionNumber > lowerVersion && ps2.c(size, fu9.a(versionNumber - 1), eccLevel)) {
      versionNumber--;
    }
    secondary = fu9.a(versionNumber);
  }

  /**
   * Each segment costs 4 mode bits, plus mode.a(version) count bits, plus data bits that depend on
   * the mode ordinal; any ordinal not listed adds only the header.
   */
  public int getEncodedBitLength(fu9 version) {
    int bitLength = 0;
    for (yv5 segment : (ArrayList<yv5>) primary) {
      int charCount = segment.d;
      fw5 mode = segment.a;
      int infoSize = mode.a(version);
      int size = 4 + infoSize;
      switch (mode.ordinal()) {
        // For example, 7 digits give 7/3*10 = 20 plus table[7%3=1] = 4, so 24 data bits.
        case 1:
        // MODE_NUMERIC
        size += charCount / 3 * 10 + (new int[]{0, 4, 7})[charCount % 3];
        break;
        // For example, 5 characters give 2*11 = 22 plus 6 for the odd one, so 28.
        case 2:
        // MODE_ALPHANUMERIC
        size += (charCount / 2 * 11) + (charCount % 2 == 1 ? 6 : 0);
        break;
        // Uses segment.a(), not the character count, at 8 bits each.
        case 4:
        size += segment.a() * 8;
        break;
        // Assigns rather than adds, so this mode drops the 4-bit header and costs infoSize + 12.
        case 5:
        size = infoSize + 12;
        break;
        case 6:
        size += charCount * 13;
        break;
      }
      bitLength += size;
    }
    return bitLength;
  }

  /**
   * Needs the dv5 lock from the int constructor. The cache is rebuilt when it is empty or when
   * getDefault returns a different LocaleList object (a reference comparison); otherwise the
   * cached y85 is returned.
   */
  public y85 currentLocaleList() {
    LocaleList platformLocales = LocaleList.getDefault();
    y85 cached;
    synchronized ((dv5) payload) {
      cached = (y85) secondary;
      if (cached == null || platformLocales != (LocaleList) primary) {
        int size = platformLocales.size();
        ArrayList locales = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          locales.add(new x85(platformLocales.get(i)));
        }
        y85 updated = new y85(locales);
        primary = platformLocales;
        secondary = updated;
        return updated;
      }
    }
    return cached;
  }

  /**
   * Any earlier task is run synchronously before the new one replaces it in payload and is posted
   * to the front of the main-thread queue.
   */
  public void postAtFront(c45 callback) {
    qd8 pending = (qd8) payload;
    if (pending != null) {
      pending.run();
    }
    qd8 task = new qd8((p45) primary, callback);
    payload = task;
    ((Handler) secondary).postAtFrontOfQueue(task);
  }

  /**
   * Each call builds a new cf9 from two fresh fixed objects and values fetched again from the
   * three providers held in the fields.
   */
  @Override
  public Object get() {
    q33 dispatchingAndroidInjector = new q33(16);
    eb6 fragmentInjector = new eb6(15);
    y82 okHttpClient = (y82) ((q22) primary).get();
    ka0 androidInjectionModule = (ka0) ((id1) secondary).get();
    x09 application = (x09) ((rp9) payload).get();
    return new cf9(dispatchingAndroidInjector, fragmentInjector, okHttpClient, androidInjectionModule, application);
  }

  @Override
  public String toString() {
    // Kind 0 renders the revision, user id and attributes; kind 9 joins the segments with commas;
    // all other kinds use the default.
    switch (kind) {
      case 0:
        return new StringJoiner(", ", PolymorphicHolder.class.getSimpleName().concat("["), "]").add("projectConfig=" + ((ProjectConfig) primary).getRevision()).add("userId='" + (String) secondary + "'").add("attributes=" + (Map) payload).toString();
      case 9:
        String segmentsText = "";
        yv5 prevSegment = null;
        for (yv5 segment : (ArrayList<yv5>) primary) {
          if (prevSegment != null) {
            segmentsText += ",";
          }
          segmentsText += segment.toString();
          prevSegment = segment;
        }
        return segmentsText;
    }
    return super.toString();
  }

  @Override
  public void c(String wakeLockName, int statusCode, Throwable errorThrown, byte[] bytes, Map responseHeaders) {
    uqa onJobFinished = (uqa) primary;
    onJobFinished.T0();
    vta jobsReadLocked = (vta) payload;
    ara firelogEvent = ara.FAILURE;
    fma logger;
    if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && errorThrown == null) {
      logger = ((xna) onJobFinished.b).f;
      xna.h(logger);
      logger.o.b(jobsReadLocked.a, "[sgtm] Upload succeeded for row_id");
      firelogEvent = ara.SUCCESS;
    } else {
      logger = ((xna) onJobFinished.b).f;
      xna.h(logger);
      logger.j.d("[sgtm] Upload failed for row_id. response, exception", jobsReadLocked.a, statusCode, errorThrown);
      if (Arrays.asList(((String) cla.u.a(null)).split(",")).contains(String.valueOf(statusCode))) {
        firelogEvent = ara.BACKOFF;
      }
    }
    // The status row is stored first, and only then is the event published and waiting threads
    // woken under the reference's monitor.
    AtomicReference<Object> jobsSgtmUploadFinished = (AtomicReference<Object>) secondary;
    ssa jobsGet = ((xna) onJobFinished.b).j();
    long jobId = jobsReadLocked.a;
    yfa uploadStatus = new yfa(jobId, firelogEvent.a, jobsReadLocked.f);
    jobsGet.T0();
    jobsGet.U0();
    gwa jobsRemove = jobsGet.j1(true);
    rg jobsRemoveSgtmUploadStatus = new rg(jobsGet, jobsRemove, uploadStatus, 17, false);
    jobsGet.h1(jobsRemoveSgtmUploadStatus);
    logger = ((xna) onJobFinished.b).f;
    xna.h(logger);
    logger.o.c("[sgtm] Updated status for row_id", jobId, firelogEvent);
    synchronized (jobsSgtmUploadFinished) {
      jobsSgtmUploadFinished.set(firelogEvent);
      jobsSgtmUploadFinished.notifyAll();
    }
  }

  /**
   * The getClass calls make a null clazz or scopeQualifier fail at once. A null qualifier leaves
   * its slot empty, giving keys such as "Name::scope", and an absent key returns null.
   */
  public df4 lookupCached(as4 clazz, ng7 qualifier, ng7 scopeQualifier) {
    clazz.getClass();
    scopeQualifier.getClass();
    String qualifierValue = qualifier != null ? qualifier.getValue() : null;
    StringBuilder key = new StringBuilder(bs4.a(clazz)).append(':')
        .append(qualifierValue != null ? qualifierValue : "")
        .append(':')
        .append(scopeQualifier);
    ConcurrentHashMap instances =
        (ConcurrentHashMap) secondary;
    return (df4) instances.get(key.toString());
  }

  /**
   * Only the kind-13 constructor stores a y72 in primary.
   */
  @Override
  public View getRoot() {
    return (y72) primary;
  }
}
