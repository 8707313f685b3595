// Stand-in for the AMap search SDK's PoiSearch (the real SDK asks AMap's servers). It answers from
// a small built-in list of places in central Beijing (the stand-in location client's default
// position), matching the query's keyword (in the name), categories (comma- or '|'-separated) and
// city, keeping only places inside the bound's radius (a radius of 0 or less keeps all), nearest
// first when the bound asks for distance order, and returning the query's page. The result reaches
// the listener on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** Result code of a search that was answered. */
    public static final int CODE_SUCCESS = 1000;

    private static final Place[] PLACES = {
            new Place("天安门广场", "东城区东长安街", "风景名胜", "北京市", 39.903179, 116.397755),
            new Place("故宫博物院", "东城区景山前街4号", "风景名胜", "北京市", 39.916345, 116.397155),
            new Place("中国国家博物馆", "东城区东长安街16号", "风景名胜", "北京市", 39.905150, 116.401050),
            new Place("东方广场", "东城区东长安街1号", "商务住宅", "北京市", 39.908610, 116.412790),
            new Place("王府井步行街", "东城区王府井大街", "生活服务", "北京市", 39.911010, 116.410300),
            new Place("前门大街", "东城区前门大街", "生活服务", "北京市", 39.896410, 116.398330),
            new Place("前门烤鸭店", "东城区前门大街30号", "餐饮服务", "北京市", 39.898950, 116.397690),
            new Place("王府井小吃街", "东城区王府井大街好友世界商场西侧", "餐饮服务", "北京市", 39.912300, 116.409200),
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /**
     * The context is not kept here, whereas the real class uses it to make its requests to AMap's
     * service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The matching runs at once on the calling thread and only the callback is posted, whereas
        // the real SDK does its network request off the caller's thread.
        final PoiResult result = search();
        handler.post(() -> {
            if (listener != null) {
                // Every answer carries CODE_SUCCESS, an empty page included; this stub has no
                // failing path, unlike the real search, which passes error codes.
                listener.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> matches = new ArrayList<>();
        final LatLonPoint center = bound != null ? bound.center : null;
        for (Place place : PLACES) {
            if (!contains(place.title, query.keyword) || !inCategories(place.type, query.category)
                    || !contains(place.city, query.city)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(place.latitude, place.longitude);
            if (center != null && bound.radius > 0 && distance(center, point) > bound.radius) {
                continue;
            }
            matches.add(new PoiItem(point, place.title, place.address));
        }
        if (center != null && bound.distanceSort) {
            Collections.sort(matches, Comparator.comparingDouble(item -> distance(center, item.getLatLonPoint())));
        }
        int size = Math.max(query.pageSize, 1);
        int from = Math.max(query.pageNum - 1, 0) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + size; i++) {
            page.add(matches.get(i));
        }
        // The suggestion list is always empty here, whereas the real service may fill it when
        // nothing matches locally.
        return new PoiResult(query, page, new ArrayList<SuggestionCity>());
    }

    private static boolean contains(String value, String wanted) {
        return wanted == null || wanted.trim().isEmpty() || value.contains(wanted.trim());
    }

    private static boolean inCategories(String type, String categories) {
        if (categories == null || categories.trim().isEmpty()) {
            return true;
        }
        for (String category : categories.split("[,|]")) {
            if (category.trim().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static class Query {
        final String keyword;
        final String category;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        /** radius in metres; 0 or less means no limit. */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }

    private static final class Place {
        final String title;
        final String address;
        final String type;
        final String city;
        final double latitude;
        final double longitude;

        Place(String title, String address, String type, String city, double latitude, double longitude) {
            this.title = title;
            this.address = address;
            this.type = type;
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
