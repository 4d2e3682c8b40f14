package app.policy;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zenroza.qustodioapp.api.network.model.rules.Categories;
import zenroza.qustodioapp.api.network.model.rules.Rules;
import zenroza.qustodioapp.api.network.model.rules.Web;

public class WebRuleMatcher {
    
    /**
     * Adds https:// prefix if missing.
     */
    private String withScheme(String url) {
        // The scheme is only recognised at the start of the string.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // Without a scheme, the URL constructor throws MalformedURLException and parseUrl
            // would return null; since only the host is compared later, the scheme chosen does not
            // affect matching.
            return "https://" + url;
        }
        return url;
    }
    
    /**
     * Converts List<Integer> to int[], or null if the list is null or empty.
     */
    private int[] toIntArray(List<Integer> list) {
        // A null or empty list gives null rather than an empty array; ActionResolver treats both
        // the same, as no matched categories.
        if (list == null || list.size() <= 0) {
            return null;
        }
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }
    
    /**
     * Finds matching domain in rules.
     */
    private String findMatchingDomain(String strUrl, Rules rules) {
        String domainWeb = null;
        Web rulesWeb = rules.getWeb();
        if (rulesWeb != null) {
            Map<String, Integer> domains = rulesWeb.getDomains();
            if (domains.size() > 0) {
                URL inputUrl = toUrl(strUrl);
                for (String domain : domains.keySet()) {
                    URL domainUrl = toUrl(domain);
                    if (isSameHost(inputUrl, domainUrl)) {
                        domainWeb = domain;
                    }
                }
            }
        }
        return domainWeb;
    }
    
    /**
     * Filters categories.
     */
    private List<Integer> filterCategories(int[] categories, List<Categories> rulesCategories) {
        // The output follows the order of the page's categories, and an id listed twice in the
        // rules is added twice. Example: page [3, 7, 12] with rule ids [7, 3] gives [3, 7].
        List<Integer> categoriesMatch = new ArrayList<>();
        for (int category : categories) {
            int match = category;
            for (Categories cat : rulesCategories) {
                int rulesCat = cat.getCategory();
                if (rulesCat == match) {
                    categoriesMatch.add(rulesCat);
                }
            }
        }
        return categoriesMatch;
    }
    
    /**
     * Checks if two URLs have the same host.
     */
    private boolean isSameHost(URL afirst, URL asecond) {
        // A string that failed to parse never matches anything.
        if (afirst == null || asecond == null) {
            return false;
        }
        return afirst.getHost().equals(asecond.getHost());
    }
    
    /**
     * Creates URL from string, removing www prefix if present.
     */
    private URL toUrl(String url) {
        String cleanUrl = stripWww(url);
        String cleanUrlWithScheme = withScheme(cleanUrl);
        return parseUrl(cleanUrlWithScheme);
    }
    
    /**
     * Joins all parts but the first with dots.
     */
    private String joinParts(String[] parts) {
        String url = "";
        int size = parts.length;
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                url += parts[i];
                if (i < size - 1) {
                    url += ".";
                }
            }
        }
        return url;
    }
    
    /**
     * Removes www prefix from URL.
     */
    private String stripWww(String strUrl) {
        String strUrlResult = strUrl;
        if (strUrlResult.startsWith("http://www.") || strUrlResult.startsWith("https://www.") || strUrlResult.startsWith("www.")) {
            String[] parts = strUrlResult.split("\\.");
            if (parts != null && parts.length > 1) {
                String url = joinParts(parts);
                strUrlResult = url;
            }
        }
        return strUrlResult;
    }
    
    /**
     * Finds rule value for URL.
     */
    public int lookupRuleValue(String strUrl, Rules rules) {
        // -1 means no listed domain matched or its value is null. ActionResolver treats it like
        // any value outside 0 to 3 and falls through to the category rules.
        int ruleValue = -1;
        String domain = findMatchingDomain(strUrl, rules);
        Web rulesWeb = rules.getWeb();
        if (!TextUtils.isEmpty(domain)) {
            if (rulesWeb != null) {
                Map<String, Integer> domains = rulesWeb.getDomains();
                Integer boxedValue = domains.get(domain);
                if (boxedValue != null) {
                    ruleValue = boxedValue;
                }
            }
        }
        return ruleValue;
    }
    
    /**
     * Gets matched category IDs.
     */
    public int[] getMatchedCategoryIds(int[] categories, Rules rules) {
        int[] matchedCategoryIds = null;
        Web rulesWeb = rules.getWeb();
        if (rulesWeb != null) {
            int totalCategories = rulesWeb.getCategories().size();
            // Matching happens only when the rules hold at least one category and isCategoryList
            // is true; otherwise null is returned.
            if (totalCategories > 0 && rulesWeb.isCategoryList()) {
                List<Integer> matchedCategories = filterCategories(categories, rulesWeb.getCategories());
                matchedCategoryIds = toIntArray(matchedCategories);
            }
        }
        return matchedCategoryIds;
    }
    
    /**
     * Parses URL safely.
     */
    private URL parseUrl(String url) {
        // A malformed string yields null instead of an exception, and isSameHost treats null as no
        // match.
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
