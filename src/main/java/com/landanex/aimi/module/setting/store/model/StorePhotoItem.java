/*
 * Adds a photo list to the store info row model. Each entry holds one photo address string.
 */
package com.landanex.aimi.module.setting.store.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo row of the store info list: the store's photos. The list is empty, not null, until
 * replaced.
 */
public class StorePhotoItem extends StoreInfoItem {
    private List<PhotoItem> photoItemList = new ArrayList<>();

    public List<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }

    /**
     * Passing null replaces the empty-list default, and getPhotoItemList then returns null.
     */
    public void setPhotoItemList(List<PhotoItem> photoItemList) {
        this.photoItemList = photoItemList;
    }

    /**
     * One store photo: its address (a URL or a local path).
     */
    public static class PhotoItem {
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
