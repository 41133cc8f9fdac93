package com.qualetia.errorlessjeevvigyanhindi.Model;

/**
 * One subject card on the home screen: image (drawable resource id), title and description.
 */
public class SubMainCardModel {
    /**
     * A drawable resource id, not an image. Main_Activity passes the same icon for every card.
     */
    int img;
    String subName;
    String des;

    public SubMainCardModel(int img, String subName, String des) {
        this.img = img;
        this.subName = subName;
        this.des = des;
    }

    public int getImg() {
        return img;
    }

    public String getSubName() {
        return subName;
    }

    public String getDes() {
        return des;
    }
}
