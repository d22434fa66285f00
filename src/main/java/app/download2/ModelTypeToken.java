package app.download2;

import com.google.gson.reflect.TypeToken;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstaWithLogin;

import java.lang.reflect.Type;

/** The type that Gson reads Instagram's logged-in post reply as. */
public final class ModelTypeToken extends TypeToken<ModelInstaWithLogin> {
    public final Type type = getType();
}
