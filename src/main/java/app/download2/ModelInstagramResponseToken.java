package app.download2;

import com.google.gson.reflect.TypeToken;
import com.supercoders.superdownloadervideo.models.storymodels.ModelInstagramResponse;

import java.lang.reflect.Type;

/** The type that Gson reads Instagram's public post reply as. */
public final class ModelInstagramResponseToken extends TypeToken<ModelInstagramResponse> {
    public final Type type = getType();
}
