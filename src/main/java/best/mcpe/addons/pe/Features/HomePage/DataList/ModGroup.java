/*
 * Group model for the home list: the header title and item list go to GroupItem, and the group
 * adds the mod type id that the More button sends, plus an optional feature banner shown above the
 * group.
 */
package best.mcpe.addons.pe.Features.HomePage.DataList;

import PACore.View.GroupRecycler.GroupItem;

import co.pamobile.pacore.Dialog.FeatureBanner;

import java.util.ArrayList;

public class ModGroup extends GroupItem {
    public FeatureBanner getFeatureBanner() {
        return featureBanner;
    }

    public void setFeatureBanner(FeatureBanner featureBanner) {
        this.featureBanner = featureBanner;
    }

    /**
     * Stays null unless it is set; GroupModAdapter then skips loading the banner.
     */
    public FeatureBanner featureBanner;
    public int modTypeId;

    public int getModTypeId() {
        return modTypeId;
    }

    public void setModTypeId(int modTypeId) {
        this.modTypeId = modTypeId;
    }

    public ModGroup(String headerTitle, ArrayList<Object> listSingleItem, int modTypeId) {
        super(headerTitle, listSingleItem);
        this.modTypeId = modTypeId;
    }
}
