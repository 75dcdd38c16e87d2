/*
 * Answers the AI, price and category routes that routes() registers on the StubServer, each built
 * from the category list and the request's image bytes. Most image routes run recognise, which
 * calls look and then rank, stores a record under a new "R" id in recognitions, and returns the
 * Look and ranking too; strip removes these two before a reply is sent. Two in-memory stores tie
 * later calls to earlier ones. Each calculatePrice call is appended to priceLog, which
 * recentlyTwoPrices and wiki read. updateAiCategory needs a recognizeId from an earlier
 * recognition and adds a correction to it, which wiki turns into experiences.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static server.StubServer.m;

/**
 * Stand-in for the AI and price services of the app's servers (recognition, similar-picture search,
 * target detection, content detection, price calculation, recent prices, wiki overview, the
 * "two in one" upload + recognition, market overview) and the server's category data.
 * It is NOT a real recognizer: every answer is computed from the request and the category data below.
 * The image is decoded with ImageIO; its average colour is compared with each main category's colour,
 * and a SHA-256 of the image bytes adds a stable jitter, which together rank the sub-categories and give
 * the confidences; the hash also picks the impurity elements and their shares. Boxes come from the
 * pixels that differ from the border, colour areas from a named palette. Prices come from the chosen
 * sub-category's reference price, less the impurities and the discount, in the caller's weight unit.
 * Bytes that are no image are ranked by the hash alone.
 */
final class StubAi {

    static final class Cat {
        final int id, parent, rgb; final String en, cn; final double price; // price: USD per MT
        Cat(int id, int parent, String en, String cn, double price, int rgb) {
            this.id = id; this.parent = parent; this.en = en; this.cn = cn; this.price = price; this.rgb = rgb;
        }
    }

    static final int ELEMENT = -1;
    /** The palette the colour areas are matched to: {rgb, English name, Chinese name}. */
    static final Object[][] PALETTE = {{0x000000, "Black", "黑色"}, {0xFFFFFF, "White", "白色"}, {0x808080, "Grey", "灰色"},
            {0xC0C0C0, "Silver", "银色"}, {0xB87333, "Copper", "铜色"}, {0xD4AF37, "Gold", "金色"}, {0x8B4513, "Brown", "棕色"},
            {0xFF0000, "Red", "红色"}, {0xFFA500, "Orange", "橙色"}, {0xFFFF00, "Yellow", "黄色"}, {0x008000, "Green", "绿色"},
            {0x0000FF, "Blue", "蓝色"}, {0x800080, "Purple", "紫色"}};
    static final double LBS_PER_MT = 2204.62;

    /** The category data: main categories (parent 0), sub-categories, impurity elements (parent -1). */
    final List<Cat> cats = List.of(
            new Cat(1, 0, "Copper", "铜", 0, 0xB87333), new Cat(2, 0, "Aluminium", "铝", 0, 0xC4C6CC),
            new Cat(3, 0, "Steel", "钢铁", 0, 0x55575A), new Cat(4, 0, "Brass", "黄铜", 0, 0xC9A640),
            new Cat(5, 0, "Cable", "电缆", 0, 0x1E1E1E), new Cat(6, 0, "Stainless steel", "不锈钢", 0, 0x9EA4AC),
            new Cat(101, 1, "Bare bright copper wire", "光亮铜线", 9200, 0), new Cat(102, 1, "Copper No.2", "二号铜", 8600, 0),
            new Cat(103, 1, "Copper pipe", "铜管", 8300, 0), new Cat(201, 2, "Aluminium cans", "铝罐", 1300, 0),
            new Cat(202, 2, "Aluminium profile", "铝型材", 1900, 0), new Cat(203, 2, "Cast aluminium", "铸铝", 1500, 0),
            new Cat(301, 3, "Heavy melting steel", "重废钢", 380, 0), new Cat(302, 3, "Shredded steel", "破碎钢", 400, 0),
            new Cat(303, 3, "Cast iron", "铸铁", 340, 0), new Cat(401, 4, "Yellow brass", "黄铜块", 5600, 0),
            new Cat(402, 4, "Brass radiators", "黄铜水箱", 5200, 0), new Cat(501, 5, "Insulated copper cable", "铜芯电缆", 3600, 0),
            new Cat(502, 5, "Aluminium cable", "铝芯电缆", 1100, 0), new Cat(601, 6, "Stainless 304", "不锈钢304", 1400, 0),
            new Cat(602, 6, "Stainless 316", "不锈钢316", 2100, 0),
            new Cat(9001, ELEMENT, "Iron", "铁", 0, 0), new Cat(9002, ELEMENT, "Plastic", "塑料", 0, 0),
            new Cat(9003, ELEMENT, "Rubber", "橡胶", 0, 0), new Cat(9004, ELEMENT, "Paint", "油漆", 0, 0),
            new Cat(9005, ELEMENT, "Oil", "油污", 0, 0), new Cat(9006, ELEMENT, "Moisture", "水分", 0, 0),
            new Cat(621, ELEMENT, "Pb", "铅", 0, 0), new Cat(624, ELEMENT, "Al", "铝", 0, 0), new Cat(625, ELEMENT, "Cu", "铜", 0, 0), new Cat(626, ELEMENT, "Fe", "铁", 0, 0));

    final StubServer s;
    final Map<String, Map<String, Object>> recognitions = new HashMap<>();
    final List<Map<String, Object>> priceLog = new ArrayList<>();

    StubAi(StubServer s) { this.s = s; }

    Cat cat(int id) {
        return cats.stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> new StubServer.Fail(500, "no such category " + id));
    }

    List<Cat> mains() { return subs(0); }

    List<Cat> subs(int parent) { return cats.stream().filter(c -> c.parent == parent).collect(Collectors.toList()); }

    Map<String, Object> catView(int id) {
        Cat c = cat(id);
        return m("categoryId", c.id, "categoryCn", c.cn, "categoryEn", c.en, "parentId", c.parent, "sceneType", "AI",
                "status", "0", "dictSort", c.id);
    }

    Map<String, Object> recoveryView(int elementId, double content) {
        Cat e = cat(elementId);
        return m("content", content, "elementInfo", m("elementId", e.id, "elementCn", e.cn, "elementEn", e.en));
    }

    // ---- image analysis -----------------------------------------------------------------------

    /** What the stand-in reads from an image: hash, average colour, foreground box, palette. */
    static final class Look {
        byte[] hash; BufferedImage img; int[] avg; int[] box; List<int[]> palette = new ArrayList<>(); double copperShare;
    }

    Look look(byte[] data, List<Integer> crop) {
        Look l = new Look();
        try {
            l.hash = MessageDigest.getInstance("SHA-256").digest(data);
            l.img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (Exception e) { /* not an image: hash only */ }
        if (l.img == null) return l;
        int x0 = 0, y0 = 0, x1 = l.img.getWidth(), y1 = l.img.getHeight();
        if (crop != null && crop.size() >= 4) {
            x0 = clamp(crop.get(0), 0, x1 - 1); y0 = clamp(crop.get(1), 0, y1 - 1);
            x1 = clamp(crop.get(2), x0 + 1, x1); y1 = clamp(crop.get(3), y0 + 1, y1);
        }
        int step = Math.max(1, Math.max(x1 - x0, y1 - y0) / 120);
        long[] sum = new long[3], border = new long[3];
        int n = 0, nb = 0;
        for (int y = y0; y < y1; y += step)
            for (int x = x0; x < x1; x += step) {
                int p = l.img.getRGB(x, y);
                add(sum, p); n++;
                if (x < x0 + step || y < y0 + step || x + step >= x1 || y + step >= y1) { add(border, p); nb++; }
            }
        l.avg = new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
        int bg = (int) (border[0] / nb) << 16 | (int) (border[1] / nb) << 8 | (int) (border[2] / nb);
        int bx0 = x1, by0 = y1, bx1 = x0, by1 = y0, fg = 0, copper = 0;
        Map<Integer, int[]> buckets = new HashMap<>();
        for (int y = y0; y < y1; y += step)
            for (int x = x0; x < x1; x += step) {
                int p = l.img.getRGB(x, y) & 0xFFFFFF;
                buckets.computeIfAbsent(nearest(p), k -> new int[]{p, 0, k})[1]++; // {first pixel, count, palette index}
                if (dist(p, bg) > 60) {
                    fg++; bx0 = Math.min(bx0, x); by0 = Math.min(by0, y); bx1 = Math.max(bx1, x); by1 = Math.max(by1, y);
                    if (dist(p, 0xB87333) < 70) copper++;
                }
            }
        l.box = fg == 0 ? new int[]{x0, y0, x1, y1} : new int[]{bx0, by0, Math.min(x1, bx1 + step), Math.min(y1, by1 + step)};
        l.copperShare = fg == 0 ? 0 : copper / (double) fg;
        l.palette = buckets.values().stream().sorted(Comparator.comparingInt((int[] b) -> -b[1])).limit(3).collect(Collectors.toList());
        int total = n;
        for (int[] b : l.palette) b[1] = Math.round(b[1] * 1000f / total); // per mille
        return l;
    }

    /** Share of the object's box in a colour near rgb: the yield of the metal of that colour. */
    static double share(Look l, int rgb) {
        if (l.img == null) return 0;
        int step = Math.max(1, Math.max(l.box[2] - l.box[0], l.box[3] - l.box[1]) / 120), n = 0, near = 0;
        for (int y = l.box[1]; y < l.box[3]; y += step)
            for (int x = l.box[0]; x < l.box[2]; x += step) { n++; if (dist(l.img.getRGB(x, y) & 0xFFFFFF, rgb) < 70) near++; }
        return n == 0 ? 0 : near / (double) n;
    }

    static int nearest(int p) {
        int best = 0;
        for (int i = 1; i < PALETTE.length; i++) if (dist(p, (int) PALETTE[i][0]) < dist(p, (int) PALETTE[best][0])) best = i;
        return best;
    }

    static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }

    static void add(long[] sum, int p) { sum[0] += p >> 16 & 255; sum[1] += p >> 8 & 255; sum[2] += p & 255; }

    static double dist(int a, int b) {
        int dr = (a >> 16 & 255) - (b >> 16 & 255), dg = (a >> 8 & 255) - (b >> 8 & 255), db = (a & 255) - (b & 255);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    int h(Look l, int i) { return l.hash[Math.floorMod(i, l.hash.length)] & 0xff; }

    /** Sub-categories ranked for an image, best first, each {subId, confidence}; at most 3. */
    List<double[]> rank(Look l) {
        List<double[]> out = new ArrayList<>();
        for (Cat c : cats) {
            if (c.parent <= 0) continue;
            double colour = l.avg == null ? 0.5 : 1 - Math.min(1, dist(l.avg[0] << 16 | l.avg[1] << 8 | l.avg[2], cat(c.parent).rgb) / 255);
            out.add(new double[]{c.id, 0.7 * colour + 0.3 * h(l, c.id) / 255.0});
        }
        out.sort(Comparator.comparingDouble((double[] d) -> -d[1]));
        double sum = out.stream().mapToDouble(d -> Math.exp(12 * d[1])).sum(); // softmax over all sub-categories
        List<double[]> top = new ArrayList<>(out.subList(0, 3));
        for (double[] d : top) d[1] = Math.round(Math.exp(12 * d[1]) / sum * 10000) / 10000.0;
        return top;
    }

    /** The impurity elements the hash gives the k-th candidate: {elementId, content 0.01..0.12}. */
    List<double[]> elements(Look l, int k) {
        List<Cat> els = subs(ELEMENT);
        List<double[]> out = new ArrayList<>();
        for (int j = 0; j < 1 + h(l, k + 9) % 2; j++) {
            int id = els.get((h(l, k * 3 + j + 5)) % els.size()).id;
            if (out.stream().noneMatch(e -> e[0] == id)) out.add(new double[]{id, (h(l, k + j + 7) % 12 + 1) / 100.0});
        }
        return out;
    }

    List<Object> recoveryList(List<double[]> els) {
        List<Object> out = new ArrayList<>();
        for (double[] e : els) out.add(recoveryView((int) e[0], e[1]));
        return out;
    }

    /** A URL to show for a sub-category: a stored picture of it, else the generated sample. */
    String sampleUrl(StubServer.Req r, int subId) {
        for (StubServer.Picture p : s.pictures.values()) if (p.subCategoryId == subId) return StubServer.url(r, p.fileKey);
        return r.base + "/sample/" + subId + ".png";
    }

    /** A small PNG in the category's colour, striped by its id. */
    byte[] sampleImage(int id) throws IOException {
        Cat c = cat(id);
        Color base = new Color(cat(c.parent > 0 ? c.parent : c.id).rgb == 0 ? 0x808080 : cat(c.parent > 0 ? c.parent : c.id).rgb);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base); g.fillRect(0, 0, 96, 96);
        g.setColor(base.darker());
        for (int i = 0; i < id % 7 + 2; i++) g.fillRect(0, 8 + i * 12, 96, 4);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    /** Bytes of the picture a request names: base64 in picture, or a URL of this server (else its text). */
    byte[] imageOf(StubServer.Req r, String value) {
        if (value == null) throw new StubServer.Fail(500, "picture required");
        StubServer.StoredFile f = s.fileOf(value);
        if (f != null) return f.data;
        if (value.startsWith("http")) return value.getBytes(StandardCharsets.UTF_8);
        try { return Base64.getMimeDecoder().decode(value.replaceFirst("^data:[^,]*,", "")); }
        catch (IllegalArgumentException e) { return value.getBytes(StandardCharsets.UTF_8); }
    }

    /** Keeps an analysed image as a file of this server when it came as bytes. */
    String keepBytes(byte[] data, String name) {
        StubServer.StoredFile f = new StubServer.StoredFile();
        f.name = name; f.type = StubServer.guessType(name); f.data = data;
        return s.keep(f);
    }

    /** Runs recognition and remembers it under a new recognizeId. */
    Map<String, Object> recognise(StubServer.Req r, byte[] data, String fileKey) {
        Look l = look(data, null);
        List<double[]> top = rank(l);
        List<Object> candidates = new ArrayList<>();
        for (int k = 0; k < top.size(); k++) {
            int sub = (int) top.get(k)[0];
            candidates.add(m("similarityPictureId", (double) sub, "generateUrl", sampleUrl(r, sub), "confidence", top.get(k)[1],
                    "categoryInfo", catView(cat(sub).parent), "subCategoryInfo", catView(sub),
                    "recoveryResponseList", recoveryList(elements(l, k)), "content", Math.round(100 - 100 * elements(l, k).stream().mapToDouble(e -> e[1]).sum()) / 100.0));
        }
        String id = "R" + StubServer.IDS.incrementAndGet();
        recognitions.put(id, m("userId", s.uid(r), "subCategoryId", (int) top.get(0)[0], "fileKey", fileKey, "time", StubServer.now()));
        return m("recognizeId", id, "look", l, "top", top, "fileInfo", fileKey == null ? null : s.fileInfo(r, fileKey),
                "similarityPictureRespList", candidates);
    }

    static Map<String, Object> strip(Map<String, Object> rec) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(rec);
        out.remove("look"); out.remove("top");
        return out;
    }

    /** Price of a sub-category per the caller's unit, less impurities and discount. */
    Map<String, Object> price(StubServer.Req r, int subId, double impurity, String discount) {
        Cat c = cat(subId);
        double factor = 1;
        if (discount != null && !discount.isEmpty()) {
            try { double d = Double.parseDouble(discount); factor = d > 1 ? d / 100 : d; }
            catch (NumberFormatException e) { factor = 1 - 0.05 * Math.max(0, Character.toUpperCase(discount.charAt(0)) - 'A'); }
        }
        StubServer.User u = s.caller(r);
        String unit = u == null ? "MT" : u.weightType;
        double perMt = c.price * (1 - impurity) * factor;
        double p = Math.round((unit.equals("LBS") ? perMt / LBS_PER_MT : perMt) * 100) / 100.0;
        return m("price", p, "unit", unit, "currency", "USD", "subCategoryId", subId, "impurity", Math.round(impurity * 10000) / 100.0,
                "discount", factor, "calculateResultHint", String.format("%s: about %.2f USD/%s (impurities %.0f%%, discount %.0f%%)",
                        c.en, p, unit, impurity * 100, (1 - factor) * 100));
    }

    void routes() {
        s.on("POST", "/api/login", (r, mt) -> {
            String uid = r.any("userId");
            StubServer.User u = uid != null && uid.matches("\\d+") ? s.users.get(Long.parseLong(uid)) : null;
            if (u == null) throw new StubServer.Fail(500, "unknown user " + uid); // a guest gets no token (no 401 retry loop)
            return m("token", s.newToken(u), "refreshToken", s.newToken(u), "userId", uid, "expiresIn", 7200);
        });
        s.on("POST", "/api/refresh", (r, mt) -> {
            StubServer.User u = s.user(r);
            return m("token", s.newToken(u), "refreshToken", s.newToken(u), "expiresIn", 7200);
        });
        s.on("GET", "/api/system/category/list", (r, mt) -> {
            List<Object> out = new ArrayList<>();
            for (Cat c : subs(r.num("parentId", 0))) out.add(catView(c.id));
            return out;
        });
        s.on("POST", "/api/ai/pictureCategoryRecognition", (r, mt) -> {
            String pic = r.any("picture");
            return strip(recognise(r, imageOf(r, pic), s.fileOf(pic) != null ? s.keyOfUrl(pic) : null));
        });
        s.on("POST", "/api/ai/forward", (r, mt) -> {
            JsonObject d = r.json.has("data") && r.json.get("data").isJsonObject() ? r.json.getAsJsonObject("data") : new JsonObject();
            String url = d.has("imgPath") ? d.get("imgPath").getAsString() : r.any("imgPath", "picture");
            Map<String, Object> rec = recognise(r, imageOf(r, url), s.fileOf(url) != null ? s.keyOfUrl(url) : null);
            Look l = (Look) rec.get("look");
            @SuppressWarnings("unchecked") List<double[]> top = (List<double[]>) rec.get("top");
            String scene = r.any("sceneType") == null ? "AI" : r.any("sceneType");
            List<Object> result = new ArrayList<>();
            for (int k = 0; k < top.size(); k++) {
                Cat sub = cat((int) top.get(k)[0]), main = cat(sub.parent);
                List<Object> recovery = new ArrayList<>();
                for (double[] e : elements(l, k))
                    recovery.add(m("percent", String.valueOf(e[1]), "content", cat((int) e[0]).en, "elementId", (int) e[0]));
                result.add(m("bigClsCn", main.cn, "bigClsEn", main.en, "subClsCn", sub.cn, "subClsEn", sub.en,
                        "categoryId", main.id, "subCategoryId", sub.id, "categoryType", scene, "subCategoryType", scene,
                        "confidence", top.get(k)[1], "sampleUrl", sampleUrl(r, sub.id),
                        "yield", main.id == 5 ? String.valueOf(Math.round(l.copperShare * 100) / 100.0) : null, // a fraction here
                        "warning", top.get(k)[1] < 0.4 ? "Low confidence, please check the category" : null,
                        "recovery", List.of(recovery)));
            }
            return m("recognizeId", rec.get("recognizeId"), "result", result);
        });
        s.on("POST", "/api/ai/targetDetection", (r, mt) -> {
            byte[] data = imageOf(r, r.any("picture"));
            String key = keepBytes(data, "inspect.jpg");
            Map<String, Object> rec = recognise(r, data, key);
            Look l = (Look) rec.get("look");
            @SuppressWarnings("unchecked") List<double[]> top = (List<double[]>) rec.get("top");
            Cat sub = cat((int) top.get(0)[0]);
            List<double[]> els = elements(l, 0);
            double impurity = els.stream().mapToDouble(e -> e[1]).sum();
            List<Object> colours = new ArrayList<>();
            List<Object> boxes = new ArrayList<>();
            String aiKey = null;
            if (l.img != null) {
                for (int[] b : l.palette)
                    colours.add(m("color", String.format("#%06X", b[0]), "zh", PALETTE[b[2]][2], "en", PALETTE[b[2]][1], "areas", b[1] / 10.0 + "%"));
                boxes.add(List.of(String.valueOf(l.box[0]), String.valueOf(l.box[1]), String.valueOf(l.box[2]), String.valueOf(l.box[3])));
                BufferedImage marked = new BufferedImage(l.img.getWidth(), l.img.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = marked.createGraphics();
                g.drawImage(l.img, 0, 0, null);
                g.setColor(Color.GREEN);
                g.setStroke(new java.awt.BasicStroke(Math.max(2, l.img.getWidth() / 150f)));
                g.drawRect(l.box[0], l.box[1], l.box[2] - l.box[0], l.box[3] - l.box[1]);
                g.dispose();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ImageIO.write(marked, "jpg", bos);
                aiKey = keepBytes(bos.toByteArray(), "inspect-ai.jpg");
            }
            return m("recognizeId", rec.get("recognizeId"), "categoryInfo", catView(sub.parent), "subCategoryInfo", catView(sub.id),
                    "fileInfo", s.fileInfo(r, key), "aiFileInfo", aiKey == null ? null : s.fileInfo(r, aiKey),
                    "aiGenerateUrl", aiKey == null ? null : StubServer.url(r, aiKey),
                    "aiTargetItemResponseList", List.of(m("targetItemName", sub.en, "boxes", boxes)),
                    "recoveryResponseList", recoveryList(els), "colormap", colours,
                    "score", String.valueOf(Math.round(top.get(0)[1] * 100)), "impurity", Math.round(impurity * 100) + "%",
                    "discount", String.valueOf(Math.round((1 - impurity) * 100) / 100.0),
                    "content", Math.round((1 - impurity) * 100) + "%",
                    "yield", Math.round((sub.parent == 5 ? l.copperShare : share(l, cat(sub.parent).rgb)) * 1000) / 10.0 + "%",
                    "warningCn", top.get(0)[1] < 0.4 ? "置信度较低，请核对品类" : null,
                    "warningEn", top.get(0)[1] < 0.4 ? "Low confidence, please check the category" : null, "wiki", wiki(r, sub.id));
        });
        s.on("POST", "/api/ai/findSimilar", (r, mt) -> {
            List<Integer> crop = new ArrayList<>();
            if (r.json.has("coordinates") && r.json.get("coordinates").isJsonArray())
                for (JsonElement e : r.json.getAsJsonArray("coordinates")) crop.add(e.getAsInt());
            Look l = look(imageOf(r, r.any("picture")), crop);
            List<double[]> top = rank(l);
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < top.size(); k++) {
                Cat sub = cat((int) top.get(k)[0]);
                list.add(m("confidence", String.valueOf(top.get(k)[1]), "categoryInfo", catView(sub.parent), "subCategoryInfo", catView(sub.id),
                        "recoveryResponseList", recoveryList(elements(l, k)), "generateUrl", sampleUrl(r, sub.id), "calculateItem", false));
            }
            return m("detectConfidence", top.get(0)[1], "similarityPictureRespList", list);
        });
        s.on("POST", "/api/ai/calculatePrice", (r, mt) -> {
            int sub = r.num("subCategoryId", 0);
            double impurity = 0;
            if (r.json.has("recoveryRequestList"))
                for (JsonElement e : r.json.getAsJsonArray("recoveryRequestList")) impurity += e.getAsJsonObject().get("content").getAsDouble();
            Map<String, Object> p = price(r, sub, Math.min(impurity, 1), r.any("discount"));
            priceLog.add(m("userId", s.uid(r), "subCategoryId", sub, "price", String.valueOf(p.get("price")),
                    "content", p.get("price") + " USD/" + p.get("unit"), "impurity", p.get("impurity") + "%", "priceType", p.get("unit"),
                    "createTime", StubServer.now()));
            return p;
        });
        s.on("POST", "/api/ai/detectContent", (r, mt) -> {
            String pic = r.any("picture", "imgPath", "url", "image");
            if (pic == null && r.json.has("data") && r.json.get("data").isJsonObject()) pic = StubServer.str(r.json.getAsJsonObject("data"), "imgPath");
            Look l = look(pic != null ? imageOf(r, pic) : r.body, null);
            double share = l.img != null ? l.copperShare : h(l, 0) / 255.0;
            return m("content", String.valueOf(Math.round(share * 1000) / 10.0), "unit", "%", "generateUrl", pic != null && pic.startsWith("http") ? pic : null,
                    "area", l.box == null ? null : (l.box[2] - l.box[0]) * (l.box[3] - l.box[1]));
        });
        s.on("POST", "/api/ai/updateAiCategory", (r, mt) -> {
            Map<String, Object> rec = recognitions.get(r.any("recognizeId"));
            if (rec == null) throw new StubServer.Fail(500, "no such recognition");
            rec.put("correctedCategoryId", r.num("categoryId", 0));
            rec.put("time", StubServer.now());
            rec.put("correctedSubCategoryId", r.num("subCategoryId", 0));
            return true;
        });
        s.on("GET", "/api/ask/wikiOverview", (r, mt) -> wiki(r, r.num("categoryId", 0)));
        s.on("GET", "/api/price/log/recentlyTwoPrices", (r, mt) -> {
            int sub = r.num("subCategoryId", 0);
            long uid = s.uid(r);
            List<Map<String, Object>> rows = priceLog.stream()
                    .filter(p -> p.get("subCategoryId").equals(sub) && p.get("userId").equals(uid)).collect(Collectors.toList());
            List<Map<String, Object>> last = new ArrayList<>(rows.subList(Math.max(0, rows.size() - 2), rows.size()));
            java.util.Collections.reverse(last); // newest first
            return m("rows", last, "total", rows.size());
        });
        StubServer.Handler twoInOne = (r, mt) -> {
            StubServer.User u = s.caller(r);
            String key;
            if (r.upload() != null) key = s.keep(r.upload());
            else key = s.keyOfUrl(r.any("url", "imageUrl", "picture", "imgPath"));
            StubServer.StoredFile f = s.files.get(key);
            if (u != null && u.memberType != 3) {
                if (u.remainingCount <= 0) throw new StubServer.Fail(100001, "no AI viewings left");
                u.remainingCount--;
            }
            Map<String, Object> rec = recognise(r, f != null ? f.data : key.getBytes(StandardCharsets.UTF_8), key);
            @SuppressWarnings("unchecked") List<double[]> top = (List<double[]>) rec.get("top");
            Map<String, Object> out = strip(rec);
            out.put("project", "similar".equals(r.any("project")) ? "similar" : "classify");
            out.put("categoryInfo", catView(cat((int) top.get(0)[0]).parent));
            out.put("subCategoryInfo", catView((int) top.get(0)[0]));
            out.put("confidence", top.get(0)[1]);
            if (u != null) {
                String gid = r.any("albumGroupId");
                StubServer.Group g = gid == null ? null : s.group(u, gid);
                int chosen = r.num("categoryId", 0);
                boolean sub = chosen != 0 && cats.stream().anyMatch(c -> c.id == chosen && c.parent > 0);
                StubServer.Picture p = s.addPicture(u, key, g != null && g.type == 1 ? g.id : null,
                        sub ? 0 : chosen != 0 ? chosen : cat((int) top.get(0)[0]).parent, sub ? chosen : chosen != 0 ? 0 : (int) top.get(0)[0]);
                out.put("albumFileId", String.valueOf(p.id));
                out.put("remainingCount", u.memberType == 3 ? null : u.remainingCount);
            }
            return out;
        };
        s.on("POST", "/api-tiny-saas/ai/twoInOne", twoInOne);
        s.on("POST", "/api-tiny-saas/ai/twoInOne/url", twoInOne);
        s.on("GET", "/api-tiny-saas/market/info/overview", (r, mt) -> m("updateTime", StubServer.now(), "content",
                mains().stream().map(c -> c.en + " " + Math.round(subs(c.id).stream().mapToDouble(x -> x.price).average().orElse(0)) + " USD/MT")
                        .collect(Collectors.joining("; "))));
    }

    /** Knowledge, reference and recent prices, corrections of a category (main or sub) from the category data and the logs. */
    Map<String, Object> wiki(StubServer.Req r, int id) {
        Cat c = cat(id);
        Cat parent = c.parent > 0 ? cat(c.parent) : null;
        List<Cat> items = parent == null ? subs(c.id) : List.of(c);
        List<Object> reference = new ArrayList<>(), recent = new ArrayList<>(), pictures = new ArrayList<>(), experiences = new ArrayList<>();
        for (Cat i : items) {
            reference.add(m("itemName", i.en, "price", String.valueOf(i.price), "futurePrices", List.of(m("itemName", "USD/MT", "price", String.valueOf(i.price)),
                    m("itemName", "USD/LBS", "price", String.valueOf(Math.round(i.price / LBS_PER_MT * 100) / 100.0)))));
            for (Map<String, Object> p : priceLog)
                if (p.get("subCategoryId").equals(i.id))
                    recent.add(m("itemName", i.en, "price", p.get("content"), "priceDate", p.get("createTime")));
            for (Map<String, Object> rec : recognitions.values())
                if (Integer.valueOf(i.id).equals(rec.get("correctedSubCategoryId")) && !rec.get("subCategoryId").equals(i.id)) {
                    Cat was = cat((Integer) rec.get("subCategoryId"));
                    experiences.add(m("askNameCn", i.cn, "askNameEn", i.en, "detailInfoCn", "AI识别为" + was.cn + "，用户更正为" + i.cn,
                            "detailInfoEn", "Recognised as " + was.en + ", corrected to " + i.en, "updateTime", rec.get("time")));
                }
            pictures.add(m("pictureUrl", sampleUrl(r, i.id), "remark", i.en));
        }
        String names = items.stream().map(x -> x.en).collect(Collectors.joining(", "));
        return m("categoryKnowledge", m("categoryId", c.id, "categoryCn", c.cn, "categoryEn", c.en,
                        "descriptionEn", parent == null ? c.en + " scrap, sorted into " + names + "." : c.en + " is graded under " + parent.en + "; reference price " + c.price + " USD/MT.",
                        "descriptionCn", parent == null ? c.cn + "废料，细分为" + items.stream().map(x -> x.cn).collect(Collectors.joining("、")) + "。" : c.cn + "属于" + parent.cn + "，参考价" + c.price + "美元/吨。",
                        "parent", parent == null ? null : m("categoryId", parent.id, "categoryCn", parent.cn, "categoryEn", parent.en),
                        "sysCategoryPictureList", pictures),
                "referencePrices", reference, "recentPrices", recent, "experiences", experiences);
    }
}
