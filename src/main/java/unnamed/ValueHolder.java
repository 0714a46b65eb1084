/*
 * Fills many unrelated roles from one class, picked by constructor. kind records the role, and the
 * untyped fields state and owner hold its data. Roles include applying edit commands to a text
 * buffer, an HTTP callback that resumes a cancellable continuation, building method signatures for
 * a registry, logging through a reflected static method, reading chunks into a byte array, routing
 * analytics messages, serving as a view binding root, and holding inset bounds. Most methods cast
 * the fields without checking kind, so calling a method that belongs to another role fails at the
 * cast or on a null field.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.slf4j.Logger;

public final class ValueHolder implements Logger3, RequestCallback, ChunkConsumer, BindingRoot {



        /**
         * Set once by each constructor: 1, 2, 5, 6, 7, 9, 10, 11 or 12 from the typed
         * constructors, or any value passed to the int constructors. Only toString branches on it.
         */
        public final int kind;
        public Object owner;

        public Object state;
    
        /**
         * Generic constructor: state and owner are stored as given, without checks.
         */
        public ValueHolder(final int i, final Object state, final Object state2) {
            this.kind = i;
            
                this.state = state;
            
            
                this.owner = state2;
            
        }

        /**
         * Kind 12: owner is the parent holder and state starts as an empty HashSet. A bridge
         * wrapping this holder is registered with the hub.
         */
        public ValueHolder(EventReceiverHub hub, ValueHolder parent) {
            this.kind = 12;
            this.owner = parent;
            hub.register(new CallbackBridge(0, this));
            this.state = new HashSet<>();
        }
            
        /**
         * Applies the commands in list order to the buffer in owner, then snapshots the buffer's
         * text, selection and composition into a new TextRange. That range replaces state and is
         * returned. state must already hold a TextRange, because its selection is read. If a
         * command throws, commands applied before it stay applied. The batch is reported in a
         * RuntimeException giving the buffer length, composition and selection, then one line per
         * command, formatted with failedCommand and this holder.
         */
        public TextRange applyEditCommands(final List list) {
            EditCommand failedCommand = null;
            try {
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final EditCommand command = (EditCommand)list.get(i);
                    // Assigned before applyTo so the catch block knows which command was running
                    // when it threw.
                    failedCommand = command;
                    command.applyTo((EditingBuffer)this.owner);
                }
            }
            catch (Exception ex) {
                final StringBuilder sb = new StringBuilder();
                final int l = ((GapTextBuffer)((EditingBuffer)this.owner).text).length();
                final String string = String.valueOf(((EditingBuffer)this.owner).composition());
                final EditingBuffer buffer = (EditingBuffer)this.owner;
                final String str = "Error while applying EditCommand batch to buffer (length=" + l + ", composition=" + string + ", selection=" + TextDefaults.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):";
                
                     
                sb.append(str);
                
                sb.append('\n');
                CollectionsKt.L(list, sb, "\n", null, null, new FontFallback(failedCommand, this), 60);
                final String string2 = sb.toString();
                final RuntimeException ex2 = new RuntimeException(string2, ex);
                throw ex2;
            }
            final EditingBuffer currentBuffer = (EditingBuffer)this.owner;
            currentBuffer.getClass();
            final AnnotatedText annotatedText = new AnnotatedText(((GapTextBuffer)currentBuffer.text).toString());
            final EditingBuffer selectionBuffer = (EditingBuffer)this.owner;
            final long e = RangePacking.pack(selectionBuffer.selectionStart, selectionBuffer.selectionEnd);
            TextDefaults textDefaults = new TextDefaults(e);
            // When isReversed holds for the previous state's selection, the new selection is
            // rebuilt from the min and max ends of the buffer's selection. For example, start 5
            // and end 2 become 2..5. Otherwise the buffer's packed pair is kept as is.
            if (TextDefaults.isReversed(((TextRange)this.state).selection)) {
                textDefaults = null;
            }
            long a;
            if (textDefaults == null) {
                a = RangePacking.pack(TextDefaults.min(e), TextDefaults.max(e));
            }
            else {
                a = textDefaults.packed;
            }
            final TextRange a2 = new TextRange(annotatedText, a, ((EditingBuffer)this.owner).composition());
            this.state = a2;
            return a2;
        }
        
        /**
         * Kind 7 role: resumes the continuation in owner with a failure, unless it is already
         * cancelled. An AdapterIOException is replaced by its cause when it has one. A
         * SocketTimeoutException whose message contains "connect" in any case becomes a
         * ConnectTimeoutError naming the URL and the configured connect timeout, or "unknown" when
         * there is no config or value. Other socket timeouts are converted by TimeoutSupport, and
         * any other IOException passes through unchanged.
         */
        @Override
        public void onFailure(HttpCall call, final IOException ex) {
            Throwable ex2 = ex;
            final CancellableResumer continuation = (CancellableResumer)this.owner;
            if (continuation.state() instanceof CancelledState) {
                return;
            }
            final ResultCompanion companion = ResultHolder.COMPANION;
            final AttachmentFileBinding attachmentFileBinding = (AttachmentFileBinding)this.state;
            if (ex instanceof AdapterIOException) {
                final Throwable cause = ex.getCause();
                if (cause != null) {
                    ex2 = cause;
                }
            }
            else if (ex instanceof SocketTimeoutException) {
                final String message = ex.getMessage();
                Object str = null;
                if (message != null && StringsKt.contains((CharSequence)message, (CharSequence)"connect", true)) {
                    final Logger logger = TimeoutSupport.LOGGER;
                    attachmentFileBinding.getClass();
                    final RequestUrl url = attachmentFileBinding.url;
                    final StringBuilder sb = new StringBuilder("Connect timeout has expired [url=").append(url).append(", connect_timeout=");
                    final TimeoutConfig timeoutConfig = (TimeoutConfig)attachmentFileBinding.timeoutConfig();
                    if (timeoutConfig != null) {
                        str = timeoutConfig.connectTimeoutMillis;
                        if (str == null) {
                            str = "unknown";
                        }
                    }
                    else {
                        str = "unknown";
                    }
                    final ConnectTimeoutError timeoutError = new ConnectTimeoutError(sb.append(str).append(" ms]").toString(), ex);
                    ex2 = timeoutError;
                }
                else {
                    ex2 = TimeoutSupport.socketTimeoutException(attachmentFileBinding, ex);
                }
            }
            continuation.resumeWith(new ResultFailure((Throwable)ex2));
        }
        
        /**
         * Resumes the continuation with the response itself as a success; nothing happens when the
         * call was canceled.
         */
        @Override
        public void onResponse(final HttpCall call, final HttpResponse response) {
            final RealHttpCall realCall = (RealHttpCall)call;
            if (!realCall.canceled) {
                final CancellableResumer continuation = (CancellableResumer)this.owner;
                final ResultCompanion companion = ResultHolder.COMPANION;
                continuation.resumeWith((Object)response);
            }
        }

        /**
         * Kind 9 role: records a method signature in the registry under the key className + "." +
         * descriptor. The callback fills the builder's parameter pairs (type string, qualifier)
         * and its return pair. The descriptor is the name, then the joined parameter types in
         * parentheses, then the return type. A one-character return such as "V" is kept as is, and
         * a longer one is wrapped with "L" and ';'. Since the key goes into a Map, adding the same
         * key again replaces the earlier signature.
         */
        public void addMethod(String name, String descriptorSuffix, Function1 function) {
            Map signatures = ((SignatureRegistry) this.owner).signatures;
            SignatureBuilder builder = new SignatureBuilder(this, name, descriptorSuffix);
            function.invoke(builder);
            String className = (String) this.state;
            ArrayList parameters = builder.parameters;
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
            for (Pair pair : (ArrayList<Pair>) parameters) {
                list.add((String) pair.a);
            }
            String returnType = (String) builder.returnType.a;
            returnType.getClass();
            String descriptor = new StringBuilder(name).append('(')
                    .append(CollectionsKt.M(list, "", null, null, StringFunctions.JOIN_TRANSFORM, 30))
                    .append(')').append(returnType.length() > 1 ? StringConcat.wrap(';', "L", returnType) : returnType)
                    .toString();
            String key = new StringBuilder(className).append('.').append(descriptor).toString();
            TypeQualifier returnQualifier = (TypeQualifier) builder.returnType.b;
            ArrayList qualifiers = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
            for (Pair pair : (ArrayList<Pair>) parameters) {
                qualifiers.add((TypeQualifier) pair.b);
            }
            signatures.put(key, new MethodSignature(returnQualifier, qualifiers, builder.extraInfo));
        }

        /**
         * Works only when state is a SparseIntArray, as set by the no-argument constructor; the
         * array in owner is left unchanged.
         */
        public void clear() {
            ((SparseIntArray) this.state).clear();
        }

        /**
         * Returns the root layout held in state, such as the one the kind 10 constructor stores.
         */
        @Override
        public View getRoot() {
            return (ConstraintLayout) this.state;
        }

        /**
         * Logs the message at verbose level (2 is Log.VERBOSE) when the FirebaseCrashlytics tag
         * allows it, then forwards events that carry a name. A null bundle throws at getString.
         * The params bundle defaults to empty. When its "_o" entry is "clx" the event goes to the
         * receiver in state, otherwise to the hub in owner, and a null receiver drops it.
         */
        public void onAnalyticsMessage(int id, Bundle bundle) {
            Locale locale = Locale.US;
            String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            String eventName = bundle.getString("name");
            if (eventName != null) {
                Bundle params = bundle.getBundle("params");
                if (params == null) {
                    params = new Bundle();
                }
                AnalyticsEventReceiver receiver;
                if ("clx".equals(params.getString("_o"))) {
                    receiver = (OriginEventReceiver) this.state;
                } else {
                    receiver = (EventReceiverHub) this.owner;
                }
                if (receiver != null) {
                    receiver.onEvent(params, eventName);
                }
            }
        }
        
        /**
         * Kind 11 prints the lower and upper insets held in state and owner; other kinds use the
         * default Object text.
         */
        @Override public String toString() {
            switch (this.kind) {
                default: {
                    return super.toString();
                }
                case 11: {
                    return "Bounds{lower=" + ((InsetValues)this.state) + " upper=" + ((InsetValues)this.owner) + "}";
                }
            }
        }
    
    /**
     * Kind 1: state holds the request binding, and owner holds the shared default value.
     */
    public ValueHolder(AttachmentFileBinding binding) {


        
        this.kind = 1;
        
        this.state = binding;
        this.owner = ValueHolder.sharedDefault;
    }
    
    /**
     * Kind 10: keeps the first layout as state, which getRoot returns, and the second as owner.
     */
    public ValueHolder(ConstraintLayout lineListView, ConstraintLayout lineReplyListRoot, ImageView cancelEditIconImageView, CardView replyAuthorAvatar,  ImageView replyAuthor, ProgressBar replyConciergeAvatarImage, CardView replyConciergeAvatarCardView, UserAvatarView replyAuthorNameTextView) {


        
        this.kind = 10;
        
        this.state = lineListView;
        this.owner = lineReplyListRoot;
    }

    
    /**
     * One instance shared as owner by every kind 1 holder.
     */
    public static final FallbackValue sharedDefault = new FallbackValue(12);

    /**
     * Kind 7, used by onFailure and onResponse: state is the request binding read for timeout
     * messages, and owner is the continuation to resume. A null binding throws here.
     */
    public ValueHolder(AttachmentFileBinding binding, final CancellableResumer continuation) {
        this.kind = 7;
        binding.getClass();
        this.state = binding;
        this.owner = continuation;
    }
    
        /**
         * Kind 6 role. A null message throws first. When a method was found, it is called with a
         * null receiver and the tag "Ktor Client". If that call throws, or no method was found,
         * the message goes to the SLF4J logger at info level.
         */
        @Override
        public void log(final String s) {
            final Logger logger = ((SlfLogger)this.state).logger;
            s.getClass();
            final Method method = (Method)this.owner;
            if (method != null) {
                try {
                    method.invoke(null, "Ktor Client", s);
                    return;
                }
                catch (final Throwable t) {
                    logger.info(s);
                    return;
                }
            }
            logger.info(s);
        }
        
        
        /**
         * Sets only kind; state and owner stay null.
         */
        public ValueHolder(final int kind) {
            this.kind = kind;
        }

        
        
        
        /**
         * For a positive rowSize, returns length divided by rowSize, rounded down. The counter n
         * counts up and resets to 0 at rowSize, adding one row each time. Example: length 5 and
         * rowSize 2 give 2, and the fifth item adds nothing, because the final check needs n + 1 >
         * rowSize. If rowSize is zero or negative, every item takes the n > rowSize branch and the
         * final check adds one more, giving length + 1. A non-positive length returns 0 when
         * rowSize is positive.
         */
        public static int countWrappedRows(final int length, final int rowSize) {
            int i = 0;
            int n = 0;
            int n3;
            int n2 = n3 = n;
            while (i < length) {
                if (++n == rowSize) {
                    n = 0;
                    ++n2;
                    n3 = n2;
                }
                else if (n > rowSize) {
                    n = 1;
                    n3 = ++n2;
                }
                ++i;
                n2 = n3;
            }
            if (n + 1 > rowSize) {
                ++n2;
            }
            return n2;
        }
    
        /**
         * Reads n bytes into the byte array in state at the offset held in owner[0], then advances
         * that offset by n so the next chunk lands after it. The stream is closed whether or not
         * the read succeeds, and a failed read leaves the offset unchanged.
         */
        @Override
        public void readInto(final ChunkInputStream stream, final int n) throws IOException {
            final int[] owner = (int[])this.owner;
            try {
                stream.read((byte[])this.state, owner[0], n);
                final int[] array = owner;
                array[0] += n;
            }
            finally {
                stream.close();
            }
        }
    /**
     * Kind 5: two empty SparseIntArrays; clear empties only the one in state.
     */
    public ValueHolder() {
                kind = 5;
                this.state = new SparseIntArray();
                this.owner = new SparseIntArray();
            
    }

    /**
     * Kind 6: looks up a method named "i" taking two strings on the given class. Any failure
     * leaves owner null, and log then uses the SLF4J logger. log passes a null receiver, so only a
     * static method can succeed, and any other falls back through the catch.
     */
    public ValueHolder(Class classBinding, SlfLogger logger) {


            
            this.kind = 6;
            
                this.state = logger;
            
            Method declaredMethod = null;
            
            try {
                declaredMethod = ((Class)classBinding).getDeclaredMethod("i", String.class, String.class);
            }
            catch (final Throwable t) {}
            this.owner = declaredMethod;
            
        }

            
    /**
     * Kind 2: both arguments are null-checked before being stored.
     */
    public ValueHolder(SummaryView summaryView, ConsentManager2 consentManager) {
     

        
        
        
        this.kind = 2;
        
        summaryView.getClass();
        consentManager.getClass();
        
        this.state = summaryView;
        
        this.owner = consentManager;

    }

    /**
     * Kind 11: converts the platform bounds into lower (state) and upper (owner) inset values,
     * which toString prints.
     */
    public ValueHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 11;
        this.state = PlatformCompat.lowerBound(bounds);
        this.owner = PlatformCompat.upperBound(bounds);
    }

    /**
     * Kind 9, used by addMethod: owner is the registry to fill, and state is the class name that
     * prefixes every key.
     */
    public ValueHolder(SignatureRegistry registry, String className) {
        this.kind = 9;
        this.owner = registry;
        this.state = className;
    }

}
