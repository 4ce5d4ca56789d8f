// Backend stand-in: the in-memory store and the rules of every endpoint (contract: shared/jobs.md §3).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Data and rules of the backend stand-in, seeded from /server/seed.json (day offsets there are resolved
 * against the clock's current day). Each endpoint method takes the JSON request body and returns the
 * envelope's {@code data}; a refused request throws {@link Fail}, which the server answers with code 1 and
 * the message (the app toasts it).
 * <p>
 * System roles: a user has system roles when {@code sysRoles} is non-empty; the seed gives "admin" to the
 * user admin and "" to the user patrol, so "non-empty" and "contains admin" agree.
 */
class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String FILE_PATH = "tsscjk/common-api/common/file/";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** A request the backend refuses; its message goes to the app. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static class User { String id, code, name, password, phone, sysRoles, orgCode; }
    static class Person { String name, phone; }
    static class Org { String code, name; List<Org> organizations; List<Person> peoples; }
    static class Book { List<Org> organizations; List<Person> peoples; }
    static class Point { String id, name, clockin_way; double latitude, longitude, radius; }
    static class Route { String id, name; List<Point> points; }
    static class Task {
        String id, name, routeids, statusName, startdate, enddate, timenum, endTasktime, staffName, ucode, address,
                content, describes, images, videos, latitude, longitude, ornottosee, completionDate, clockintaskroutepoi;
        int status, taskSource;
    }
    static class Punch {
        String taskId, pointId, clockTime, clockin_way, content, images, videos;
        double latitude, longitude;
        int scope, late;
    }
    static class Event {
        String id, name, type, typeName, incidentAddress, detailsaddress, address1, address2, incidentDescription,
                latitude, longitude, images, audios, remarks, videos, reportDate, startreportDate, endreportDate,
                reportperson, phone, culturaCompanyCode, culturaCompanyName, statusName, dealContent;
        int status;
    }
    static class Item { String code, value; }
    static class Notice { String name, content, createdate, creater, informType, culturaCompanyCode; }
    static class Phone { String name, phone; }
    static class Config { String configKey, configValue; }
    static class Version { int id, appVersion, fileId; String versionName, fileName; }
    static class SeedFile { String name, type, base64; }
    static class StoredFile {
        final String name, type;
        final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }
    static class Seed {
        List<User> users;
        Book addressBook;
        List<Route> routes;
        List<Task> tasks;
        List<Punch> punches;
        List<Event> events;
        Map<String, List<Item>> dictionary;
        List<Notice> notices;
        List<Phone> helpPhones;
        List<Config> configs;
        List<Version> versions;
        List<SeedFile> files;
    }

    private final Clock clock;
    private final String baseUrl;
    private final Seed db;
    /** taskId → pointId → committed punch */
    private final Map<String, Map<String, Punch>> punches = new HashMap<>();
    /** phone + "/" + description → the last code sent */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** file id n is files.get(n - 1) */
    private final List<StoredFile> files = new ArrayList<>();
    private final Random random = new Random();
    private int lastEventId;

    Store(Clock clock, String baseUrl) {
        this.clock = clock;
        this.baseUrl = baseUrl;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            db = new Gson().fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (SeedFile f : db.files) {
            addFile(f.name, f.type, Base64.getDecoder().decode(f.base64));
        }
        for (Version v : db.versions) {
            v.fileId = addFile(v.fileName, "application/vnd.android.package-archive", placeholderApk(v));
        }
        for (Task t : db.tasks) {
            t.startdate = at(t.startdate);
            t.enddate = at(t.enddate);
            t.completionDate = at(t.completionDate);
            t.timenum = t.startdate.substring(11, 16);
            t.endTasktime = t.enddate.substring(11, 16);
            t.staffName = userBy(u -> u.code.equals(t.ucode)).name;
            t.images = links(t.images);
            t.videos = links(t.videos);
            setStatus(t, t.status);
        }
        for (Punch p : db.punches) {
            p.clockTime = at(p.clockTime);
            p.images = links(p.images);
            punchesOf(p.taskId).put(p.pointId, p);
        }
        for (Event e : db.events) {
            e.reportDate = at(e.reportDate);
            e.startreportDate = at(e.startreportDate);
            e.endreportDate = at(e.endreportDate);
            e.images = links(e.images);
            e.remarks = links(e.remarks);
            e.videos = links(e.videos);
            describe(e);
            lastEventId = Math.max(lastEventId, Integer.parseInt(e.id));
        }
        for (Notice n : db.notices) {
            n.createdate = at(n.createdate);
        }
    }

    // ---- accounts (permissions-api) ----

    synchronized Object login(JsonObject req) {
        String name = str(req, "userName");
        User u = userBy(x -> x.name.equals(name));
        if (u == null || !u.password.equals(str(req, "password"))) {
            throw new Fail("用户名或密码错误");
        }
        List<Org> path = orgPath(db.addressBook.organizations, u.orgCode);
        Org org = path.get(path.size() - 1);
        return map("user", map("id", u.id, "code", u.code, "codeX", u.code, "name", u.name, "phone", u.phone, "sysRoles", u.sysRoles),
                "token", UUID.randomUUID().toString(),
                "orghierarchy", path.stream().map(o -> o.name).collect(Collectors.joining(",")),
                "organization", Collections.singletonList(map("code", org.code, "codeX", org.code, "name", org.name)));
    }

    /** Stores a fresh code per (phone, description); there is no SMS gateway, so it is printed and kept for {@link #smsCode}. */
    synchronized Object sendCode(JsonObject req) {
        String phone = str(req, "phone");
        if (userBy(u -> u.phone.equals(phone)) == null) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + str(req, "description"), code);
        System.out.println("[sms] " + phone + " " + str(req, "description") + " " + code);
        return null;
    }

    synchronized String smsCode(String phone, String description) {
        return smsCodes.get(phone + "/" + description);
    }

    synchronized Object updatePasswd(JsonObject req) {
        String phone = str(req, "phone");
        User u = userBy(x -> x.phone.equals(phone));
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        String password = str(req, "password");
        if (empty(password)) {
            throw new Fail("请输入密码");
        }
        if (!password.equals(str(req, "confirmPassword"))) {
            throw new Fail("两次密码不一致");
        }
        useCode(phone, "UPDATE_USER_PASSWD", str(req, "code"));
        u.password = password;
        return null;
    }

    synchronized Object updatePhone(JsonObject req) {
        String oldPhone = str(req, "oldPhone");
        String newPhone = str(req, "newPhone");
        User u = userBy(x -> x.phone.equals(oldPhone));
        if (u == null) {
            throw new Fail("原手机号未注册");
        }
        if (empty(newPhone)) {
            throw new Fail("请输入新手机号");
        }
        if (userBy(x -> x.phone.equals(newPhone) && x != u) != null) {
            throw new Fail("该手机号已被使用");
        }
        useCode(oldPhone, "UPDATE_USER_PHONE", str(req, "code"));
        u.phone = newPhone;
        return null;
    }

    synchronized Object addressBook(JsonObject req) {
        return db.addressBook;
    }

    synchronized Object config(JsonObject req) {
        String key = str(req, "configKey");
        for (Config c : db.configs) {
            if (c.configKey.equals(key)) {
                return c;
            }
        }
        throw new Fail("配置不存在");
    }

    // ---- version (raw answers, no envelope) ----

    synchronized Object checkVersion(int appVersion) {
        Version latest = null;
        for (Version v : db.versions) {
            if (latest == null || v.appVersion > latest.appVersion) {
                latest = v;
            }
        }
        return latest != null && latest.appVersion > appVersion ? versionResult(latest) : map("versionUpdate", false);
    }

    synchronized void withdrawVersions() {
        db.versions.clear();
    }

    synchronized Object versionUrl(int id) {
        for (Version v : db.versions) {
            if (v.id == id) {
                return versionResult(v);
            }
        }
        return map("versionUpdate", false);
    }

    private Object versionResult(Version v) {
        return map("versionUpdate", true, "id", v.id, "appVersion", v.appVersion, "versionName", v.versionName, "url", fileUrl(v.fileId));
    }

    // ---- common and manage ----

    synchronized Object dictionary(JsonObject req) {
        List<Item> items = db.dictionary.get(str(req, "groupCode"));
        return items != null ? items : Collections.emptyList();
    }

    synchronized Object companies(JsonObject req) {
        String code = str(req, "code");
        List<Object> out = new ArrayList<>();
        for (Org o : allOrgs(db.addressBook.organizations, new ArrayList<>())) {
            if (empty(code) || o.code.equals(code)) {
                out.add(map("code", o.code, "name", o.name));
            }
        }
        return out;
    }

    // ---- events ----

    /** New event, or an update of the reporter's own event named by {@code ids}. */
    synchronized Object saveEvent(JsonObject req) {
        String ids = str(req, "ids");
        String person = str(req, "reportperson");
        Event e = null;
        for (Event x : db.events) {
            if (x.id.equals(ids) && x.reportperson.equals(person)) {
                e = x;
            }
        }
        if (e == null) {
            e = new Event();
            e.id = String.valueOf(++lastEventId);
            e.reportDate = now().format(DATE_TIME);
            e.status = 0;
            db.events.add(e);
        }
        e.reportperson = or(person, e.reportperson);
        e.phone = or(str(req, "phone"), e.phone);
        e.culturaCompanyCode = or(str(req, "culturaCompanyCode"), e.culturaCompanyCode);
        e.name = or(str(req, "name"), e.name);
        e.incidentAddress = or(str(req, "incidentAddress"), e.incidentAddress);
        e.detailsaddress = or(str(req, "detailsaddress"), e.detailsaddress);
        e.incidentDescription = or(str(req, "incidentDescription"), e.incidentDescription);
        e.type = or(str(req, "type"), e.type);
        e.latitude = or(str(req, "latitude"), e.latitude);
        e.longitude = or(str(req, "longitude"), e.longitude);
        e.images = or(str(req, "images"), e.images);
        e.audios = or(str(req, "audios"), e.audios);
        e.remarks = or(str(req, "remarks"), e.remarks);
        e.videos = or(str(req, "videos"), e.videos);
        describe(e);
        return e;
    }

    /** Reporter (substring) and date filter; {@code mapstatus} counts ignore the status filter. */
    synchronized Object eventPage(JsonObject req) {
        LocalDate[] range = range(str(req, "reportDates"));
        String person = str(req, "reportperson");
        List<Event> matched = db.events.stream()
                .filter(e -> inRange(e.reportDate, range) && (empty(person) || e.reportperson.contains(person)))
                .sorted(Comparator.comparing((Event e) -> e.reportDate).reversed())
                .collect(Collectors.toList());
        int[] count = new int[3];
        for (Event e : matched) {
            count[e.status]++;
        }
        String status = str(req, "status");
        List<Event> shown = empty(status) ? matched
                : matched.stream().filter(e -> String.valueOf(e.status).equals(status)).collect(Collectors.toList());
        return map("list", page(shown, req, 10),
                "mapstatus", Collections.singletonList(map("sumCount", matched.size(), "nodealwith", count[0], "ingdealwith", count[2], "isdealwith", count[1])));
    }

    synchronized Object eventOne(JsonObject req) {
        String id = str(req, "id");
        for (Event e : db.events) {
            if (e.id.equals(id)) {
                return map("list", Collections.singletonList(e));
            }
        }
        throw new Fail("事件不存在");
    }

    // ---- tasks ----

    /** The user's temporary tasks not yet seen (ornottosee != "2"). */
    synchronized Object temporaryTasks(JsonObject req) {
        String code = str(req, "code");
        return db.tasks.stream()
                .filter(t -> t.taskSource != 1 && t.ucode.equals(code) && !"2".equals(t.ornottosee))
                .sorted(Comparator.comparing((Task t) -> t.startdate))
                .collect(Collectors.toList());
    }

    /** Partial update by id: mark seen, complete a temporary task, or store the track. */
    synchronized Object saveTask(JsonObject req) {
        Task t = task(str(req, "id"));
        t.ornottosee = or(str(req, "ornottosee"), t.ornottosee);
        t.describes = or(str(req, "describes"), t.describes);
        t.images = or(str(req, "images"), t.images);
        t.videos = or(str(req, "videos"), t.videos);
        t.clockintaskroutepoi = or(str(req, "clockintaskroutepoi"), t.clockintaskroutepoi);
        String status = str(req, "status");
        if (!empty(status)) {
            setStatus(t, Integer.parseInt(status));
            if (category(t.status) == 2) {
                t.completionDate = now().format(DATE_TIME);
            }
        }
        return map("completionDate", t.completionDate);
    }

    /** Today ("4") or one day of the coming week for {@code ucode}, with the next seven days to pick from. */
    synchronized Object taskIndexList(JsonObject req) {
        String dates = str(req, "reportDates");
        LocalDate[] range = range(empty(dates) ? "4" : dates);
        String ucode = str(req, "ucode");
        List<Task> list = db.tasks.stream()
                .filter(t -> inRange(t.startdate, range) && (empty(ucode) || t.ucode.equals(ucode)))
                .sorted(Comparator.comparing((Task t) -> t.startdate))
                .collect(Collectors.toList());
        List<Object> weeks = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            LocalDate day = today().plusDays(i);
            weeks.add(map("datetime", day.format(DATE), "date", day.format(DateTimeFormatter.ofPattern("MM-dd")) + " " + WEEK[day.getDayOfWeek().getValue() - 1]));
        }
        return map("list", list, "futureweeksMap", weeks);
    }

    /** Counts as strings: tasks for today, 7 days, 30 days and the year; events for 7 days, 30 days and the year. */
    synchronized Object statistics(JsonObject req) {
        String ucode = str(req, "ucode");
        Map<String, Object> out = new LinkedHashMap<>();
        String[] taskKeys = {"mapTodaysPatrolTask", "mapSevendaysPatrolTask", "mapThirtysPatrolTask", "mapYearsPatrolTask"};
        String[] taskDates = {"4", "1", "2", "3"};
        for (int i = 0; i < taskKeys.length; i++) {
            LocalDate[] range = range(taskDates[i]);
            int[] c = taskCounts(db.tasks.stream()
                    .filter(t -> inRange(t.startdate, range) && (empty(ucode) || t.ucode.equals(ucode)))
                    .collect(Collectors.toList()));
            out.put(taskKeys[i], Collections.singletonList(map("sumCount", "" + c[0], "nodealwith", "" + c[1], "completed", "" + c[2], "notunfinished", "" + c[3])));
        }
        String[] eventKeys = {"mapSevendaysPatrolIncident", "mapThirtysPatrolIncident", "mapYearssPatrolIncident"};
        String[] eventDates = {"1", "2", "3"};
        for (int i = 0; i < eventKeys.length; i++) {
            LocalDate[] range = range(eventDates[i]);
            int[] c = new int[3];
            int sum = 0;
            for (Event e : db.events) {
                if (inRange(e.reportDate, range)) {
                    c[e.status]++;
                    sum++;
                }
            }
            out.put(eventKeys[i], Collections.singletonList(map("sumCount", "" + sum, "nodealwith", "" + c[0], "ingdealwith", "" + c[2], "isdealwith", "" + c[1])));
        }
        return out;
    }

    /** Task history: {@code staffName} (substring) when given, otherwise {@code code}; counts ignore the status filter. */
    synchronized Object taskTrackPage(JsonObject req) {
        LocalDate[] range = range(str(req, "reportDates"));
        String staffName = str(req, "staffName");
        String code = str(req, "code");
        List<Task> matched = db.tasks.stream()
                .filter(t -> inRange(t.startdate, range)
                        && (!empty(staffName) ? t.staffName.contains(staffName) : empty(code) || t.ucode.equals(code)))
                .sorted(Comparator.comparing((Task t) -> t.startdate).reversed())
                .collect(Collectors.toList());
        int[] c = taskCounts(matched);
        String status = str(req, "status");
        List<Task> shown = empty(status) ? matched
                : matched.stream().filter(t -> String.valueOf(category(t.status)).equals(status)).collect(Collectors.toList());
        return map("list", page(shown, req, 10),
                "mapstatus", Collections.singletonList(map("sumCount", c[0], "nodealwith", c[1], "completed", c[2], "notunfinished", c[3])));
    }

    synchronized Object taskTrackRecord(JsonObject req) {
        Task t = task(str(req, "id"));
        return map("clockinroutepoi", t.clockintaskroutepoi, "list", points(t));
    }

    synchronized Object taskPoints(JsonObject req) {
        Task t = task(str(req, "taskId"));
        return map("sPatrolTask", map("id", Integer.parseInt(t.id), "clockintaskroutepoi", t.clockintaskroutepoi),
                "pointMapByRouteList", points(t));
    }

    /**
     * Punch: scope 1 when the device is farther than the point's radius (great-circle distance), else 2;
     * late 2 when the time is after the task's end, else 1. Flag "1" with an abnormal result answers the
     * record without committing; flag "1" with a normal result and flag "2" commit. A commit marks the
     * point punched and moves the task to 2 (in progress), or 3 (completed) when every point is punched.
     */
    synchronized Object punch(JsonObject req) {
        Task t = task(str(req, "taskId"));
        String pointId = str(req, "pointId");
        Point p = null;
        for (Point x : routePoints(t)) {
            if (x.id.equals(pointId)) {
                p = x;
            }
        }
        if (p == null) {
            throw new Fail("该点位不属于当前任务");
        }
        String flag = str(req, "flag");
        if (!"1".equals(flag) && !"2".equals(flag)) {
            throw new Fail("打卡类型错误");
        }
        Punch rec = new Punch();
        try {
            rec.latitude = Double.parseDouble(str(req, "latitude"));
            rec.longitude = Double.parseDouble(str(req, "longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Fail("定位坐标无效");
        }
        rec.taskId = t.id;
        rec.pointId = p.id;
        rec.clockin_way = or(str(req, "clockinWay"), p.clockin_way);
        rec.content = str(req, "content");
        rec.images = str(req, "images");
        rec.videos = str(req, "videos");
        rec.scope = distance(rec.latitude, rec.longitude, p.latitude, p.longitude) > p.radius ? 1 : 2;
        rec.late = now().isAfter(LocalDateTime.parse(t.enddate, DATE_TIME)) ? 2 : 1;
        boolean commit = "2".equals(flag) || (rec.scope != 1 && rec.late != 2);
        if (commit) {
            rec.clockTime = now().format(DATE_TIME);
            punchesOf(t.id).put(p.id, rec);
            if (punchesOf(t.id).keySet().containsAll(routePoints(t).stream().map(x -> x.id).collect(Collectors.toList()))) {
                setStatus(t, 3);
                t.completionDate = rec.clockTime;
            } else {
                setStatus(t, 2);
            }
        }
        return map("record", map("id", p.id, "pointId", p.id, "taskId", t.id, "name", p.name,
                "latitude", rec.latitude, "longitude", rec.longitude, "status", commit ? 1 : 0,
                "clockin_way", rec.clockin_way, "clockTime", rec.clockTime, "scope", rec.scope, "late", rec.late));
    }

    // ---- messages and help phones ----

    synchronized Object notices(JsonObject req) {
        String type = str(req, "informType");
        String org = str(req, "culturaCompanyCode");
        String name = str(req, "name");
        LocalDate[] range = range(str(req, "sendDates"));
        LocalDate[] day = range(str(req, "sendDate"));
        List<Notice> list = db.notices.stream()
                .filter(n -> (empty(type) || n.informType.equals(type)) && (empty(org) || n.culturaCompanyCode.equals(org))
                        && (empty(name) || n.name.contains(name)) && inRange(n.createdate, range) && inRange(n.createdate, day))
                .sorted(Comparator.comparing((Notice n) -> n.createdate).reversed())
                .collect(Collectors.toList());
        return page(list, req, 1000);
    }

    synchronized Object helpPhones(JsonObject req) {
        return page(db.helpPhones, req, 1000);
    }

    // ---- files ----

    synchronized Object upload(String name, String type, byte[] bytes) {
        String url = fileUrl(addFile(name, type, bytes));
        return map("src", url, "uploadSrc", url);
    }

    synchronized StoredFile file(int id) {
        return id >= 1 && id <= files.size() ? files.get(id - 1) : null;
    }

    private int addFile(String name, String type, byte[] bytes) {
        files.add(new StoredFile(name, type, bytes));
        return files.size();
    }

    /** Contains "file_id" and ends with one throw-away character, as the app cuts its cache name from it. */
    private String fileUrl(int id) {
        return baseUrl + FILE_PATH + "file_id_" + id + "/";
    }

    /** Replaces "{file:N}" in seed text with the URL of seed file N. */
    private String links(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = Pattern.compile("\\{file:(\\d+)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(fileUrl(Integer.parseInt(m.group(1)))));
        }
        return m.appendTail(out).toString();
    }

    /**
     * The bytes served as a version's package are a zip holding one text file, not an installable
     * package.
     */
    private static byte[] placeholderApk(Version v) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("placeholder package " + v.versionName + " served by the backend stand-in\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    // ---- helpers ----

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock).withNano(0);
    }

    /** Seed time "<day offset> HH:mm" → "yyyy-MM-dd HH:mm:ss". */
    private String at(String relative) {
        if (relative == null) {
            return null;
        }
        String[] parts = relative.trim().split(" ");
        return today().plusDays(Integer.parseInt(parts[0])).atTime(LocalTime.parse(parts[1])).format(DATE_TIME);
    }

    /**
     * Date selector → inclusive [from, to], or null for none: "4" today, "1" last 7 days, "2" last 30 days,
     * "3" this year (each up to today), "yyyy-MM-dd,yyyy-MM-dd", or one day "yyyy-MM-dd".
     */
    private LocalDate[] range(String selector) {
        if (empty(selector)) {
            return null;
        }
        LocalDate today = today();
        switch (selector) {
            case "4":
                return new LocalDate[]{today, today};
            case "1":
                return new LocalDate[]{today.minusDays(6), today};
            case "2":
                return new LocalDate[]{today.minusDays(29), today};
            case "3":
                return new LocalDate[]{today.withDayOfYear(1), today};
            default:
                try {
                    String[] parts = selector.split(",");
                    LocalDate from = LocalDate.parse(parts[0].trim(), DATE);
                    return new LocalDate[]{from, parts.length > 1 ? LocalDate.parse(parts[1].trim(), DATE) : from};
                } catch (DateTimeParseException e) {
                    throw new Fail("日期格式错误");
                }
        }
    }

    private static boolean inRange(String dateTime, LocalDate[] range) {
        if (range == null) {
            return true;
        }
        LocalDate day = LocalDate.parse(dateTime.substring(0, 10), DATE);
        return !day.isBefore(range[0]) && !day.isAfter(range[1]);
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Status tab of a task: 1 not started (0, 1, 5), 2 completed (3, 9), 3 unfinished (anything else). */
    private static int category(int status) {
        if (status == 0 || status == 1 || status == 5) {
            return 1;
        }
        return status == 3 || status == 9 ? 2 : 3;
    }

    private static void setStatus(Task t, int status) {
        t.status = status;
        if (category(status) == 1) {
            t.statusName = "未执行";
        } else if (category(status) == 2) {
            t.statusName = "已完成";
        } else {
            t.statusName = status == 2 || status == 8 || status == 11 ? "进行中" : "未完成";
        }
    }

    /** {sumCount, nodealwith, completed, notunfinished} */
    private static int[] taskCounts(List<Task> tasks) {
        int[] c = new int[4];
        for (Task t : tasks) {
            c[0]++;
            c[category(t.status)]++;
        }
        return c;
    }

    /** Derived fields of an event: status name, type name, company name, and the app's address aliases. */
    private void describe(Event e) {
        e.statusName = e.status == 0 ? "待处理" : e.status == 2 ? "处理中" : "已处理";
        e.typeName = null;
        for (Item i : db.dictionary.get("incidenttype")) {
            if (i.code.equals(e.type)) {
                e.typeName = i.value;
            }
        }
        List<Org> path = orgPath(db.addressBook.organizations, e.culturaCompanyCode);
        e.culturaCompanyName = path.isEmpty() ? null : path.get(path.size() - 1).name;
        e.address1 = e.incidentAddress;
        e.address2 = e.detailsaddress;
    }

    private Task task(String id) {
        for (Task t : db.tasks) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        throw new Fail("任务不存在");
    }

    private List<Point> routePoints(Task t) {
        List<Point> out = new ArrayList<>();
        if (!empty(t.routeids)) {
            for (String id : t.routeids.split(",")) {
                for (Route r : db.routes) {
                    if (r.id.equals(id.trim())) {
                        out.addAll(r.points);
                    }
                }
            }
        }
        return out;
    }

    /** The task's points with this task's punch state; latitude/longitude are the point's own. */
    private List<Object> points(Task t) {
        List<Object> out = new ArrayList<>();
        for (Point p : routePoints(t)) {
            Punch r = punchesOf(t.id).get(p.id);
            out.add(r == null
                    ? map("id", p.id, "pointId", p.id, "name", p.name, "latitude", p.latitude, "longitude", p.longitude,
                    "status", 0, "clockin_way", p.clockin_way, "scope", 0, "late", 0)
                    : map("id", p.id, "pointId", p.id, "name", p.name, "latitude", p.latitude, "longitude", p.longitude,
                    "status", 1, "clockin_way", r.clockin_way, "clockTime", r.clockTime, "scope", r.scope, "late", r.late,
                    "content", r.content, "images", r.images, "videos", r.videos));
        }
        return out;
    }

    private Map<String, Punch> punchesOf(String taskId) {
        return punches.computeIfAbsent(taskId, k -> new HashMap<>());
    }

    private void useCode(String phone, String description, String code) {
        String key = phone + "/" + description;
        if (empty(code) || !code.equals(smsCodes.get(key))) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(key);
    }

    private User userBy(java.util.function.Predicate<User> test) {
        for (User u : db.users) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    /** Organisations from the top down to the one with this code; empty when there is none. */
    private static List<Org> orgPath(List<Org> orgs, String code) {
        if (orgs != null) {
            for (Org o : orgs) {
                if (o.code.equals(code)) {
                    return new ArrayList<>(Collections.singletonList(o));
                }
                List<Org> below = orgPath(o.organizations, code);
                if (!below.isEmpty()) {
                    below.add(0, o);
                    return below;
                }
            }
        }
        return new ArrayList<>();
    }

    private static List<Org> allOrgs(List<Org> orgs, List<Org> out) {
        if (orgs != null) {
            for (Org o : orgs) {
                out.add(o);
                allOrgs(o.organizations, out);
            }
        }
        return out;
    }

    /** Page of a list: {@code page} is 1-based, {@code size} from the request (ints or strings). */
    private static <T> List<T> page(List<T> list, JsonObject req, int defaultSize) {
        int page = Math.max(1, num(req, "page", 1));
        int size = Math.max(1, num(req, "size", defaultSize));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int defaultValue) {
        String s = str(o, key);
        try {
            return empty(s) ? defaultValue : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + key);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
