/*
 * Turns a URL's domain rule value and its category matches into a numeric action code. resolveCode
 * checks the domain value first. Only when that value is none of 0 to 3 (for example the -1
 * returned for an unlisted domain) does it consult the per-category rules through
 * findBlockingAction, and then the unknown-site fallback through needsFallback.
 */
package app.policy;

import java.util.Iterator;

import zenroza.qustodioapp.api.network.model.rules.Categories;
import zenroza.qustodioapp.api.network.model.rules.Web;

/**
 * Resolves web filtering actions based on categories and domain matches.
 */
public class ActionResolver {
    
    /**
     * Finds the action of the first rules category that matches and blocks or alerts.
     */
    private String findBlockingAction(Web rulesWeb, int[] matchedCategoryIds) {
        // An empty string means no matched category carries a BLOCK or ALERT rule, and resolveCode
        // then tries the fallback. Matched ids are tried in array order and the first BLOCK or
        // ALERT rule wins, so with ids [5, 9] where 5 alerts and 9 blocks, the result is ALERT.
        String action = "";
        if (matchedCategoryIds != null && matchedCategoryIds.length > 0 && rulesWeb != null) {
            int[] categories = matchedCategoryIds;
            int len = categories.length;
            int i = 0;
            while (i < len) {
                int category = categories[i];
                Iterator<Categories> it = rulesWeb.getCategories().iterator();
                while (it.hasNext()) {
                    Categories rulesCategory = it.next();
                    if (rulesCategory.getCategory() == category) {
                        if ("BLOCK".equals(rulesCategory.getAction())) {
                            return "BLOCK";
                        } else {
                            if ("ALERT".equals(rulesCategory.getAction())) {
                                return "ALERT";
                            }
                        }
                    }
                }
                i++;
            }
        }
        return action;
    }
    
    /**
     * Resolves web action code.
     */
    public int resolveCode(Web rulesWeb, int[] matchedCategories, int[] categories, int domainValue) {
        int action = -1;
        switch (domainValue) {
            case 0:
                action = 4;
                break;
            case 1:
                action = 5;
                break;
            case 2:
                action = 6;
                break;
            case 3:
                action = 10;
                break;
            // Domain values 0 to 3 map straight to 4, 5, 6 and 10 without looking at categories.
            // Any other value falls through to here, where BLOCK gives 7, ALERT gives 8, the
            // fallback gives 9 and everything else gives 0.
            default:
                String categoryAction = findBlockingAction(rulesWeb, matchedCategories);
                if ("BLOCK".equals(categoryAction)) {
                    action = 7;
                } else if ("ALERT".equals(categoryAction)) {
                    action = 8;
                } else if (needsFallback(rulesWeb, categories)) {
                    action = 9;
                } else {
                    action = 0;
                }
                break;
        }
        return action;
    }
    
    /**
     * Checks if categories array has elements.
     */
    private boolean hasCategories(int[] categories) {
        return categories != null && categories.length != 0;
    }
    
    /**
     * Gets allow unknown sites value from Web object.
     */
    private boolean isWebDefault(Web web) {
        if (web != null) {
            return web.isAllowUnknownSites();
        }
        // A missing Web object counts as allowing unknown sites, which keeps needsFallback false.
        return true;
    }
    
    /**
     * Checks if categories array contains only 0.
     */
    private boolean isZeroOnly(int[] categories) {
        return categories != null && 
               categories.length == 1 && 
               categories[0] == 0;
    }
    
    /**
     * Determines if categories need to be processed as fallback.
     */
    private boolean needsFallback(Web web, int[] categories) {
        // True only when a Web object exists that disallows unknown sites and the page has no
        // category ids or just the single id 0.
        return !isWebDefault(web) && 
               (!hasCategories(categories) || isZeroOnly(categories));
    }
}
