/*
 * Recognises search-engine URLs by regular expression, and either rewrites them to request the
 * engine's strict safe-search setting or checks whether that setting is already present. A static
 * initializer builds three tables: pattern strings paired with SearchEngine ordinals, the
 * safe-search parameter for each ordinal, and compiled patterns in the same order as the string
 * list. Both public methods scan the compiled patterns in order, stop at the first match, and use
 * its index to find the engine and its parameter. applySafeSearch reports whether the URL matched
 * and, on a match, fills the caller's list with one rewritten URL; isSafeSearchEnforced only
 * inspects the URL.
 */
package com.zenroza.qustodioapp.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import app.device.DashboardLinks;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchUrlFilter {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(SearchUrlFilter.class);
    /**
     * Order matters because the first matching entry decides the engine. compiledPatterns must
     * stay index-aligned with this list, which the initializer loop ensures by compiling in list
     * order.
     */
    private static ArrayList<Pair<Integer, String>> searchEnginePatterns = new ArrayList<>();
    /**
     * Keyed by SearchEngine ordinal. Each value is either a name=value query parameter or, when it
     * contains a slash, a replacement path. PROTECTED_SEARCH has no entry.
     */
    private static androidx.collection.SparseArrayCompat<String> safeSearchParams = new androidx.collection.SparseArrayCompat<>();
    private static ArrayList<Pattern> compiledPatterns = new ArrayList<>();
    
    static {
        SearchEngine currentSearchEngine = SearchEngine.BING;
        searchEnginePatterns.add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?bing\\.com/.*[&?]q="));
        currentSearchEngine = SearchEngine.GOOGLE;
        searchEnginePatterns
                .add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?google\\.[^/]+/.*[&?]q="));
        searchEnginePatterns.add(new Pair<>(currentSearchEngine.ordinal(),
                "^https?://([^/]+\\.)?google\\.[^/]+/(search|webhp|m|)($|[?]).*"));
        currentSearchEngine = SearchEngine.LYCOS;
        searchEnginePatterns
                .add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?search.*\\.lycos\\.[^/]+/.*[&?]q="));
        currentSearchEngine = SearchEngine.METACAFE;
        searchEnginePatterns
                .add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?metacafe\\.com/family_filter/"));
        searchEnginePatterns.add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?metacafe\\.com/adult/"));
        
        currentSearchEngine = SearchEngine.YAHOO;
        // Yahoo accepts the query under either a p or a q parameter.
        searchEnginePatterns.add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?yahoo\\.[^/]+/.*[&?][pq]="));
        currentSearchEngine = SearchEngine.DOGPILE;
        searchEnginePatterns.add(new Pair<>(currentSearchEngine.ordinal(), "^https?://([^/]+\\.)?dogpile\\.[^/]+/.*[&?]q="));
        
        currentSearchEngine = SearchEngine.DUCKDUCKGO;
        searchEnginePatterns.add(new Pair<>(currentSearchEngine.ordinal(), "^(http(s)?:\\/\\/)?duckduckgo\\.com/.*[&?]q="));
        
        safeSearchParams.put(SearchEngine.BING.ordinal(), "adlt=strict");
        safeSearchParams.put(SearchEngine.GOOGLE.ordinal(), "safe=active");
        safeSearchParams.put(SearchEngine.LYCOS.ordinal(), "adf=on");
        // This value contains slashes, so applySafeSearch replaces the URL path instead of adding
        // a parameter, and isSafeSearchEnforced looks for the text as a plain substring.
        safeSearchParams.put(SearchEngine.METACAFE.ordinal(), "/f/index.php?inputType=filter&controllerGroup=user&filters=5");
        safeSearchParams.put(SearchEngine.YAHOO.ordinal(), "vm=r");
        safeSearchParams.put(SearchEngine.DOGPILE.ordinal(), "adultFilter=heavy");
        safeSearchParams.put(SearchEngine.DUCKDUCKGO.ordinal(), "kp=1");
        
        for (Pair<Integer, String> pattern : searchEnginePatterns) {
            Pattern p = Pattern.compile(pattern.second);
            compiledPatterns.add(p);
        }
    }
    
    @Deprecated
    public static boolean applySafeSearch(String url, ArrayList<String> resultingRedirectionUrlList) {
        boolean isMatch = false;
        int i = 0;
        // The loop increments i after the matching iteration, before the condition ends it, so i -
        // 1 is the matched index below. Example: a Bing URL matches at index 0 and leaves i at 1.
        for (; (i < compiledPatterns.size()) && (!isMatch); i++) {
            Pattern currentPattern = compiledPatterns.get(i);
            Matcher matcher = currentPattern.matcher(url);
            isMatch = matcher.find();
        }
        if (isMatch) {
            if (resultingRedirectionUrlList == null) {
                resultingRedirectionUrlList = new ArrayList<>();
            }
            String currentSafeSearchParams = safeSearchParams.get(searchEnginePatterns.get(i - 1).first);
            String modifiedUrl;
            if (currentSafeSearchParams.indexOf("/") == -1) {
                int indexValue = currentSafeSearchParams.indexOf("=");
                String urlWithoutParamPattern = currentSafeSearchParams.substring(0, indexValue) + "=([^&]*)";
                Pattern replacePattern = Pattern.compile(urlWithoutParamPattern);
                Matcher matcher = replacePattern.matcher(url);
                if (matcher.find()) {
                    String paramName = currentSafeSearchParams.substring(0, indexValue);
                    String paramValue = currentSafeSearchParams.substring(indexValue + 1);
                    modifiedUrl = matcher.replaceAll(paramName + "=" + paramValue);
                } else {
                    // Do the standard way: append QueryParameter
                    Uri originalUri = Uri.parse(url);
                    Uri.Builder builder = originalUri.buildUpon();
                    String paramName = currentSafeSearchParams.substring(0, indexValue);
                    String paramValue = currentSafeSearchParams.substring(indexValue + 1);
                    builder.appendQueryParameter(paramName, paramValue);
                    modifiedUrl = builder.build()
                            .toString();
                }
            } else {
                // A value with a slash replaces the whole encoded path of the parsed URI. The
                // scheme, authority, existing query and fragment are kept.
                Uri originalUri = Uri.parse(url);
                Uri.Builder uriBuilder = originalUri.buildUpon();
                uriBuilder.encodedPath(currentSafeSearchParams);
                modifiedUrl = uriBuilder.build()
                        .toString();
            }
            
            if (!TextUtils.isEmpty(modifiedUrl)) {
                // remove  "LEFT-TO-RIGHT MARK"
                modifiedUrl = modifiedUrl.replace("\u200E", "");
            }

            // The caller's list is cleared first, so it holds exactly the one rewritten URL.
            resultingRedirectionUrlList.clear();
            resultingRedirectionUrlList.add(modifiedUrl);
        }
        
        // Logging happens only when DashboardLinks.isAllowed(false) returns true, and then for
        // matched and unmatched URLs alike.
        if (DashboardLinks.isAllowed(false)) {
            String searchEngine1 = "";
            if (isMatch) {
                searchEngine1 = SearchEngine.values()[searchEnginePatterns.get(i - 1).first].toString();
            }
            LOG.debug("   Search url? " + isMatch + " - " + searchEngine1 + " (" + url + ") ");
        }
        
        return isMatch;
    }
    
    public static boolean isSafeSearchEnforced(String url) {
        boolean isSafeSearchEnforced = false;
        boolean isMatch = false;
        int i = 0;
        for (; (i < compiledPatterns.size()) && (!isMatch); i++) {
            Pattern currentPattern = compiledPatterns.get(i);
            Matcher matcher = currentPattern.matcher(url);
            isMatch = matcher.find();
        }
        if (isMatch) {
            String currentSafeSearchParams = safeSearchParams.get(searchEnginePatterns.get(i - 1).first);
            // For Metacafe, safe search counts as enforced only when the full filter path text
            // appears anywhere in the URL.
            if (SearchEngine.METACAFE.ordinal() == searchEnginePatterns.get(i - 1).first) {
                isSafeSearchEnforced = url.contains(currentSafeSearchParams);
            } else {
                // NOTE: Safe search can discovered by looking for its regex pattern.
                // The URL can have 1 or more the same safe search parameter (with different values).
                // If all occurrences have the expected value we assume that it is a case of enforced
                int indexValue = currentSafeSearchParams.indexOf("=");
                // The value part stops at &, ^ or #, so each match covers a single name=value
                // pair. Example: for Google, a URL containing safe=active&safe=off yields
                // safe=active first and then safe=off.
                String urlWithoutParamPattern = currentSafeSearchParams.substring(0, indexValue) + "=([^&^#]*)";
                Pattern replacePattern = Pattern.compile(urlWithoutParamPattern);
                Matcher matcher = replacePattern.matcher(url);
                int nextMatchingPosition = 0;
                boolean continueLoop = true;
                // Each find restarts at the end of the previous match. The pattern has one group,
                // so the inner loop runs once per match and checks group(0), the whole name=value
                // text. The result is true only when at least one occurrence exists and every
                // occurrence equals the expected pair; a URL with no occurrence stays false.
                while (continueLoop && matcher.find(nextMatchingPosition)) {
                    int groupCount = matcher.groupCount();
                    for (int j = 0; j < groupCount; j++) {
                        String safeSearchNmaeEqualsValue = matcher.group(j);
                        nextMatchingPosition = matcher.end();
                        if (!currentSafeSearchParams.equals(safeSearchNmaeEqualsValue)) {
                            isSafeSearchEnforced = false;
                            continueLoop = false;
                            break;
                        }
                        isSafeSearchEnforced = true;
                    }
                }
            }
        }
        
        return isSafeSearchEnforced;
    }
    
    /**
     * Ordinals, not names, key both tables, and applySafeSearch maps an ordinal back to a name
     * through values() for its log. PROTECTED_SEARCH has neither a pattern nor a parameter, so no
     * URL is ever matched to it.
     */
    public enum SearchEngine {
        BING,
        GOOGLE,
        LYCOS,
        METACAFE,
        PROTECTED_SEARCH,
        YAHOO,
        DOGPILE,
        DUCKDUCKGO
    }
}
