package gif;

import gifdecoder.BufferData;

/**
 * Stand-in for the private state of Glide's GifDrawable as the R8 copy in VideoUrlHandler reads it:
 * state.bufferRef.content is the decoder holding the GIF's bytes.
 */
public class GifDrawable {
    public final State state;

    public GifDrawable(BufferData decoder) {
        this.state = new State(decoder);
    }

    public static final class State {
        public final Ref bufferRef;

        State(BufferData decoder) {
            this.bufferRef = new Ref(decoder);
        }
    }

    public static final class Ref {
        public final Object content;

        Ref(Object content) {
            this.content = content;
        }
    }
}
