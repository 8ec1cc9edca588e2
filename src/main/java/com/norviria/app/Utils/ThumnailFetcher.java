package com.norviria.app.Utils;

import com.norviria.app.model.Thumbnails;

/**
 * Picks the image of an item that fits a layout type ("t_16_9_banner", "t_2_3_movie",
 * "t_1_1_plain", ...): its shape from the type's ratio, large for big and banner layouts, small
 * otherwise. When the item lacks that image, the first one it has is taken.
 */
public class ThumnailFetcher {

    /** Returns the URL of the image, or "" when the item has none. */
    public static String fetchAppropriateThumbnail(Thumbnails thumbnails, String layoutType) {
        if (thumbnails == null) {
            return "";
        }
        String layout = layoutType == null ? "" : layoutType.toLowerCase();
        boolean large = layout.contains("big") || layout.contains("banner");
        Thumbnails.Image wanted;
        if (layout.contains("1_1")) {
            wanted = thumbnails.getLarge11();
        } else if (layout.contains("2_3")) {
            wanted = large ? thumbnails.getLarge23() : thumbnails.getSmall23();
        } else {
            wanted = large ? thumbnails.getLarge169() : thumbnails.getSmall169();
        }
        Thumbnails.Image[] order = {wanted, thumbnails.getLarge169(), thumbnails.getSmall169(),
                thumbnails.getLarge23(), thumbnails.getSmall23(), thumbnails.getLarge11()};
        for (Thumbnails.Image image : order) {
            if (image != null && image.getUrl() != null && !image.getUrl().isEmpty()) {
                return image.getUrl();
            }
        }
        return "";
    }
}
