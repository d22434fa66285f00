package fbstory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Facebook story: its media (a photo or a video) and the thumbnail the grid shows. The reply to a link to a
 * single story holds it under "story"; FbStoryParser reads the list of a user's stories.
 */
public final class FbStoryData {
    public final String id;
    public final String url;
    public final String thumbnail;
    public final boolean video;

    FbStoryData(JSONObject story) throws JSONException {
        id = story.getString("id");
        url = story.getString("url");
        thumbnail = story.optString("thumbnail", url);
        video = "video".equals(story.optString("type"));
    }

    /** The story of a reply to a single story's link, or null when the reply holds none. */
    public static FbStoryData parse(String json) {
        try {
            JSONObject story = new JSONObject(json).optJSONObject("story");
            return story == null ? null : new FbStoryData(story);
        } catch (JSONException e) {
            return null;
        }
    }
}
