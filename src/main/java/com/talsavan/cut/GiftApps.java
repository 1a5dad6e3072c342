package com.talsavan.cut;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift apps that the gift screen shows: index i of each list describes gift app i. The caller
 * that opens the gift screen fills them.
 */
public class GiftApps {

    public static List<String> imageUrls = new ArrayList<>();
    public static List<String> packageNames = new ArrayList<>();
    public static List<String> descriptions = new ArrayList<>();
    public static List<String> titles = new ArrayList<>();
    public static List<String> backgroundUrls = new ArrayList<>();
}
