package fbstory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Facebook stories links: https://www.facebook.com/stories/USER/ lists the user's stories, .../stories/USER/STORY/
 * is one of them. Their replies come as JSON ("?format=json", with the session cookies of the private browser).
 */
public final class FbStoryParser {
    private FbStoryParser() {
    }

    public static boolean isStoriesLink(String link) {
        return link.contains("facebook.com/stories/");
    }

    /** True for a link to one story, which has a segment after the user's. */
    public static boolean isSingleStory(String link) {
        String path = link.substring(link.indexOf("/stories/") + 9).replaceAll("[?#].*", "");
        return path.replaceAll("/+$", "").contains("/");
    }

    /** The stories of a user's reply, in its order. */
    public static List<FbStoryData> parseBulk(String json) throws JSONException {
        JSONArray stories = new JSONObject(json).getJSONArray("stories");
        List<FbStoryData> list = new ArrayList<>();
        for (int i = 0; i < stories.length(); i++) {
            list.add(new FbStoryData(stories.getJSONObject(i)));
        }
        return list;
    }
}
