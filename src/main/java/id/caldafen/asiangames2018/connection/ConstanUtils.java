/*
 * Holds compile-time string constants for talking to a remote events API. URL lists endpoint
 * addresses, most of them built by prefixing SERVER. Every other nested interface groups literal
 * key strings such as "id_user" or "latitude". Interface fields are implicitly public static final
 * and nested interfaces are implicitly static, so callers read a value as
 * ConstanUtils.LOGIN.TAG_EMAIL without an instance. Because the values are constant expressions,
 * the compiler inlines them into the code that uses them, so a change here only takes effect in
 * classes recompiled afterwards.
 */
package id.caldafen.asiangames2018.connection;

public interface ConstanUtils {
    interface URL {
        /**
         * Changing this host moves every address below that is built from it. It repeats the value
         * of dbConnection.serverUrl, which is a separate constant and will not follow the change.
         */
        String SERVER= "https://events-api.example/";
        /**
         * Resolves to the same address as GET_NEWS_TOP.
         */
        String GET_NEWS               = SERVER + "api_data/getNewsTop";
        /**
         * Paths ending in a slash take an appended segment: GET_NOTIFICATION_STATUS + "7" gives
         * .../api_data/getNewNotification/7. Appending to a path without a trailing slash would
         * join the text with no separator.
         */
        String GET_NOTIFICATION_STATUS              = SERVER + "api_data/getNewNotification/";
        String GET_ALBUM              = SERVER + "api_data/getAlbum";
        String GET_COMMITE              = SERVER + "api_data/getCommite";
        String GET_SPONSOR              = SERVER + "api_data/getSponsor";
        String GET_CABOR              = SERVER + "api_data/getCabor";
        String GET_MEDALI              = SERVER + "api_data/getMedali";
        String GET_JML_FOTO              = SERVER + "api_data/getJumlahFoto/";
        String GET_ATLIT              = SERVER + "api_data/getAtlit/";
        String GET_VIDEO              = SERVER + "api_data/getVideo";
        String GET_DETAIL_ALBUM              = SERVER + "api_data/getAlbumDetail/"; //ini untuk get detail album
        String GET_NEWS_VOLUNTEER = SERVER + "api_data/getNewsVolunteer";
        String GET_NEWS_VOLUNTEER_BARU = SERVER + "api_data/getNewsUpdate";
        String GET_NEWS_PUBLIC = SERVER + "api_data/getNewsPublic";
        String GET_NEWS_TOP = SERVER + "api_data/getNewsTop";
        String POST_ABSENSI = SERVER + "api_data/submitAbsensi"; //ini digunakan untuk absensi
        String GET_SCHEDULE_UPDATE = SERVER + "api_data/scheduleVolunteer/"; //update schedule
        String GET_SCHEDULE = SERVER + "api_data/getSchedule";
        String GET_COUNTRY =  SERVER + "api_data/getCountry"; //ini untuk get negara
        /**
         * POST_LOGIN uses the api_login prefix rather than api_data, as does POST_CEK_GMAIL_USER.
         */
        String POST_LOGIN = SERVER + "api_login/auth_android/"; //ini untuk login
        String POST_USER_PUBLIC = SERVER + "api_data/submitUserPublic"; //ini untuk daftar
        String GET_DETAIL_SCHEDULE = SERVER + "api_data/scheduleDetails/";
        String GET_CITY_GUIDE =  SERVER + "api_data/getCityGuideDetail/"; //ini untuk get city guide
        String GET_VENUE_PHOTOS =  SERVER + "api_data/getFotoVenueFix/"; //ini untuk get photo
        String GET_VENUE_ICON =  SERVER + "api_data/getVenueFix/"; //ini untuk get icon venue
        /**
         * Ends inside a query string, so an appended value becomes the id parameter: GET_TES + "3"
         * gives .../presensi?id=3.
         */
        String GET_TES = SERVER + "presensi?id="; // ini fot tes saja
        /**
         * This is an absolute address on another host and does not use SERVER, so changing SERVER
         * leaves it unchanged.
         */
        String POST_REGIS_CHAT = "https://chat-service.example/backend-admin/web/index.php/messaging/adduser";// teknologi chat isinya
        String GET_BANNER = SERVER + "api_data/getBanner";// for banner
        String GET_CITY = SERVER + "api_data/getCity";
        String GET_CALL_CENTER = SERVER + "api_data/getCallCenter";
        String GET_OBJECT_REPORT = SERVER + "api_data/getObjectReport";
        String POST_REPORT = SERVER + "api_data/submitReport";
        String POST_UPDATE_LOCATION = SERVER + "api_data/updateLocationUser";
        String POST_NEWS_NOTIFICATION = SERVER + "api_data/readNewsNotification"; //untuk notif news readnya
        String POST_CEK_GMAIL_USER = SERVER + "api_login/cekGmailUser";
        String POST_UPDATE_TOKEN = SERVER + "api_data/updateToken";
        String GET_PRESENCE_HISTORY = SERVER + "api_data/getPresenceHistory/";
    }
    /**
     * From here on, each nested interface maps constant names to literal key strings. The same
     * string can appear in several groups, so a key is identified by its value, not by its group.
     */
    interface USER_GMAIL {
        String TAG_EMAIL= "email";
        String TAG_NAMA= "nama";
        String TAG_TOKEN= "token";
    }
    /**
     * TAG_ISI_TOKEN and USER_GMAIL.TAG_TOKEN both hold "token".
     */
    interface UPDATE_TOKEN {
        String TAG_ID_USER= "id_user";
        String TAG_ISI_TOKEN= "token";
    }
    interface NEWS_NOTIFICATION {
        String TAG_ID_USER= "id_user";
        String TAG_ID_NEWS= "id_news";
    }
    interface ABSENSI {
        String TAG_LATITUDE= "latitude";
        String TAG_LONGITUDE= "longitude";
        String TAG_ID_VENUE = "id_venue";
        /**
         * The value is plain "id_user", the same key used by UPDATE_TOKEN, NEWS_NOTIFICATION and
         * UPDATE_LOCATION.
         */
        String TAG_ID_USER_ABSENSI = "id_user";
    }
    /**
     * The three schedule groups use different first keys (schedule_job_detail, schedule_job_jos,
     * schedule_job) but share start_job and end_job.
     */
    interface DETAIL_SCHEDULE {
        String TAG_TITLE = "schedule_job_detail";
        String TAG_START = "start_job";
        String TAG_END = "end_job";
    }
    interface CITY {
        String TAG_TITLE = "city";
        String TAG_ID_LOKASI = "id_lokasi";
        String TAG_NAMA_LOKASI = "nama_lokasi";
    }
    interface REGIS_CHAT {
        String TAG_STATUS_KODE = "status";
        String TAG_USERNAME = "username";
        String TAG_KEY = "key";
    }
    interface BANNER {
        String TAG_TITLE = "banner";
        String TAG_ID = "banner_id";
        String TAG_NAME = "banner_name";

    }
    /**
     * VENUE_PHOTOS.TAG_ID_VENUE and ABSENSI.TAG_ID_VENUE both hold "id_venue".
     */
    interface VENUE_PHOTOS {
        String TAG_TITLE = "venue_foto_fix";
        String TAG_ID_FOTO_VENUE = "id_foto_venue";
        String TAG_FOTO_VENUE = "foto_venue";
        String TAG_NAMA_FOTO = "nama_foto";
        String TAG_ID_VENUE = "id_venue";
    }
    /**
     * VENUE_ICON defines TAG_ID_LOKASI as "id_lokasi", as do CITY and LOGIN; CITY_GUIDE uses the
     * same string under TAG_CITY_GUIDE_ID_LOKASI.
     */
    interface VENUE_ICON {
        String TAG_TITLE = "venue_fix";
        String TAG_IDFOTOVENUE = "id_fotovenue";
        String TAG_ID_LOKASI = "id_lokasi";
        String TAG_ICON_VENUE = "icon_venue";
        String TAG_NAMA_ICON = "nama_icon";
        String TAG_DESKRIPSI = "deskripsi";
        String TAG_ID_CABOR = "id_cabor";
        String TAG_CREATED_BY = "created_by";
        String TAG_CREATED_DATE = "created_date";
        String TAG_MODIFIED_DATE = "modified_date";
    }
    interface SCHEDULE_UPDATE {
        String TAG_TITLE = "schedule_job_jos";
        String TAG_ID = "id_job";
        String TAG_DATE_SCHEDULE = "date_schedule";
        String TAG_START_JOB = "start_job";
        String TAG_END_JOB = "end_job";
        String TAG_DESKRIPSI = "deskripsi_job";
        String TAG_CREATED_BY = "created_by";
        String TAG_CREATED_AT = "created_at";
        String TAG_MODIFIED = "modified_at";
        String TAG_ID_DIVISI = "id_divisi";
        String TAG_ID_SCHEDULE = "id_schedule";
        String TAG_VENUE = "venue_job";
        String TAG_TYPE_JOB = "type_job";
    }
    /**
     * This group has twenty keys, and several names differ from their values, so match a key by
     * its value rather than its name.
     */
    interface LOGIN {
        String TAG_ID_USER= "id_user";
        String TAG_USERNAME = "username";
        String TAG_PASSWORD = "password";
        String TAG_ID_ROLE = "id_role";
        String TAG_NAMA = "nama";
        String TAG_EMAIL = "email";
        String TAG_NO_HP = "no_hp";
        String TAG_ID_LOKASI = "id_lokasi";
        String TAG_NAMA_LOKASI = "nama_lokasi";
        String TAG_FOTO = "foto_user";
        String TAG_GENDER = "gender";
        String TAG_NAMA_ROLE = "nama_role";
        /**
         * Same key as RESPONSE.TAG_SUCCESS.
         */
        String TAG_SUCCESS = "success";
        String TAG_AD_NUMBER = "ad_no";
        /**
         * TAG_USER_LATITUDE and TAG_USER_LONGITUDE hold latitude_venue and longitude_venue, not
         * the plain latitude and longitude keys of ABSENSI and UPDATE_LOCATION.
         */
        String TAG_USER_LATITUDE = "latitude_venue";
        String TAG_USER_LONGITUDE = "longitude_venue";
        String TAG_NAMA_DIVISI = "nama_divisi";
        String TAG_DEPUTY = "deputy";
        String TAG_UNIFORM = "uniform";
        String TAG_ID_DIVISI = "id_divisi";
    }
    interface SCHEDULE {
        String TAG_TITLE = "schedule_job";
        String TAG_DESK = "deskripsi_job";
        String TAG_START = "start_job";
        String TAG_END = "end_job";
        String TAG_TYPE_JOB = "type_job";
        String TAG_DATE= "date_schedule";
        String TAG_ID_DIVISI= "id_divisi";
        String TAG_ID_JOB= "id_job";
        String TAG_VENUE= "venue_job";
        String TAG_ID_SCHEDULE= "id_schedule";
    }
    /**
     * NEWSUPDATE, NEWSPUBLIC and NEWSTOP share nine keys after their differing first key;
     * NEWSUPDATE adds read_user as an eleventh.
     */
    interface NEWSUPDATE {
        String TAG_NEWS_TITLE = "news_ler";
        String TAG_NEWS_ID = "id_news";
        String TAG_NEWS_JUDUL = "title_news";
        String TAG_NEWS_ISI = "content_news";
        String TAG_NEWS_GAMBAR = "gambar_news";
        String TAG_NEWS_TGL_CREATE = "created_date";
        String TAG_NEWS_TGL_MODIF = "modified_date";
        /**
         * TAG_NEWS_CREATE_BY holds "nama", the same key as LOGIN.TAG_NAMA and USER_GMAIL.TAG_NAMA.
         */
        String TAG_NEWS_CREATE_BY = "nama";
        String TAG_NEWS_CATEGORY = "id_kategori_berita";
        String TAG_NEWS_TAGS_NEWS = "tags_news";
        String TAG_NEWS_NOTIFICATION_STAUS = "read_user";
    }
    interface NEWSPUBLIC {
        String TAG_NEWS_TITLE = "news_public";
        String TAG_NEWS_ID = "id_news";
        String TAG_NEWS_JUDUL = "title_news";
        String TAG_NEWS_ISI = "content_news";
        String TAG_NEWS_GAMBAR = "gambar_news";
        String TAG_NEWS_TGL_CREATE = "created_date";
        String TAG_NEWS_TGL_MODIF = "modified_date";
        String TAG_NEWS_CREATE_BY = "nama";
        String TAG_NEWS_CATEGORY = "id_kategori_berita";
        String TAG_NEWS_TAGS_NEWS = "tags_news";
    }
    interface NEWSTOP {
        String TAG_NEWS_TITLE = "news_top";
        String TAG_NEWS_ID = "id_news";
        String TAG_NEWS_JUDUL = "title_news";
        String TAG_NEWS_ISI = "content_news";
        String TAG_NEWS_GAMBAR = "gambar_news";
        String TAG_NEWS_TGL_CREATE = "created_date";
        String TAG_NEWS_TGL_MODIF = "modified_date";
        String TAG_NEWS_CREATE_BY = "nama";
        String TAG_NEWS_CATEGORY = "id_kategori_berita";
        String TAG_NEWS_TAGS_NEWS = "tags_news";
    }
    /**
     * NEWS uses the same first key as NEWSTOP ("news_top") together with a subset of its keys.
     * TAG_NEWS_TGL equals NEWSTOP.TAG_NEWS_TGL_CREATE.
     */
    interface NEWS {
        String TAG_NEWS_TITLE = "news_top";
        String TAG_NEWS_ID = "id_news";
        String TAG_NEWS_JUDUL = "title_news";
        String TAG_NEWS_ISI = "content_news";
        String TAG_NEWS_GAMBAR = "gambar_news";
        String TAG_NEWS_TGL = "created_date";
    }
    interface ALBUM {
        String TAG_ALBUM_TITLE = "album";
        String TAG_ALBUM_ID = "id_album";
        String TAG_ALBUM_JUDUL = "judul_album";
        String TAG_ALBUM_FOTO = "foto_album";
    }
    /**
     * TAG_DETAIL_ALBUM_ID shares "id_album" with ALBUM.TAG_ALBUM_ID.
     */
    interface DETAIL_ALBUM {
        String TAG_DETAIL_ALBUM_TITLE = "albumDetail";
        String TAG_DETAIL_ALBUM_FOTO_ID = "id_foto_album";
        String TAG_DETAIL_ALBUM_ID = "id_album";
        String TAG_DETAIL_ALBUM_JUDUL = "judul_foto";
        String TAG_DETAIL_ALBUM_IMAGE = "image";
    }
    interface COUNTRY {
        String TAG_COUNTRY_TITLE = "country";
        String TAG_COUNTRY_ID = "id_negara";
        String TAG_COUNTRY_NAMA = "nama_negara";
        String TAG_COUNTRY_KODE = "kode_negara";
        String TAG_COUNTRY_TIT = "title";
        String TAG_COUNTRY_BENDERA = "bendera";
        String TAG_COUNTRY_PRESIDENT = "president";
        String TAG_COUNTRY_SECRETARY = "secretary_general";
        String TAG_COUNTRY_DESCRIPTION  = "description";
        String TAG_COUNTRY_ADDRESS  = "address";
        String TAG_COUNTRY_PHONR  = "phone";
        String TAG_COUNTRY_FAX  = "fax";
        String TAG_COUNTRY_EMAIL  = "email";
        String TAG_COUNTRY_WEBSITE  = "website";
        String TAG_COUNTRY_REECOG  = "recognition_base";
    }
    interface CITY_GUIDE {
        String TAG_CITY_GUIDE_TITLE = "guide";
        String TAG_CITY_GUIDE_ID_CG = "id_city_guide";
        String TAG_CITY_GUIDE_ID_LOKASI = "id_lokasi";
        String TAG_CITY_GUIDE_FOTO = "foto_city_guide";
        String TAG_CITY_GUIDE_NAMA = "nama_city_guide";
        String TAG_CITY_GUIDE_DESK = "deskripsi_city_guide";
        String TAG_CITY_GUIDE_LAT = "lat_city_guide";
        String TAG_CITY_GUIDE_LONG = "long_city_guide";
        String TAG_CITY_GUIDE_CREATED_DATE = "created_date";
        String TAG_CITY_GUIDE_MODIFIED_DATE  = "modified_date";
        String TAG_CITY_GUIDE_CREATED_BY  = "created_by";
    }
    interface CABOR {
        String TAG_CABOR_TITLE = "cabor";
        String TAG_CABOR_ID = "id_cabor";
        String TAG_CABOR_NAMA = "nama_cabor";
        String TAG_CABOR_LOGO = "logo_cabor";
    }
    /**
     * ATLIT repeats keys from CABOR (id_cabor, nama_cabor) and from COUNTRY (id_negara,
     * nama_negara, bendera, kode_negara).
     */
    interface ATLIT {
        String TAG_ATLIT_TITLE = "atlit";
        String TAG_ATLIT_ID_CABOR = "id_cabor";
        String TAG_ATLIT_CABOR = "nama_cabor";
        String TAG_ATLIT_ID = "id_atlit";
        String TAG_ATLIT_ID_NEG = "id_negara";
        String TAG_ATLIT_NEGARA = "nama_negara";
        String TAG_ATLIT_BENDERA = "bendera";
        String TAG_ATLIT_KODE = "kode_negara";
        String TAG_ATLIT_NAMA = "nama_atlit";
        String TAG_ATLIT_FOTO = "foto";
        String TAG_ATLIT_TEMPAT = "tempat_lahir";
        String TAG_ATLIT_TGL = "tgl_lahir";
        String TAG_ATLIT_SEX = "sex";
    }
    interface COMMITE {
        String TAG_COMMITE_TITLR = "commite";
        String TAG_COMMITE_ID = "id_commite";
        String TAG_COMMITE_JABATAN = "jabatan";
        String TAG_COMMITE_NAME = "nama_commite";
        String TAG_COMMITE_DESKRIPSI = "deskripsi";
        String TAG_COMMITE_FOTO = "foto";
    }
    interface SPONSOR {
        String TAG_SPONSOR_TITLE = "sponsor";
        String TAG_SPONSOR_ID = "id_sponsor";
        String TAG_SPONSOR_NAMA = "nama_sponsor";
        String TAG_SPONSOR_LOGO = "logo_sponsor";
    }
    interface MEDALI {
        String TAG_MEDALI_TITLE = "medali";
        String TAG_MEDALI_ID = "id_medali";
        /**
         * TAG_MEDALI_NAMA holds "nama_negara", the same key as COUNTRY.TAG_COUNTRY_NAMA.
         */
        String TAG_MEDALI_NAMA = "nama_negara";
        String TAG_MEDALI_EMAS = "emas";
        String TAG_MEDALI_PERAK = "perak";
        String TAG_MEDALI_PERUNGGU = "perunggu";
    }
    interface VIDEO {
        String TAG_VIDEO_TITLE = "video";
        String TAG_VIDEO_JUDUL = "judul_video";
        String TAG_VIDEO_URL = "url_video";
    }
    interface JML_FOTO {
        String TAG_JML_FOTO_TITLE = "jml_foto";
        String TAG_JML_FOTO_JML = "jml";
    }
    interface REPORT {
        /**
         * TAG_JUDUL_REPORT holds "id_object_report", the same key as OBJECT_REPORT.TAG_ID.
         */
        String TAG_JUDUL_REPORT = "id_object_report";
        String TAG_ISI_REPORT = "isi_report";
        String TAG_GAMBAR = "gambar_report";
        String TAG_JAM_BERTUGAS = "jam_bertugas";
        String TAG_NOTE = "note";
        /**
         * created_by also appears in VENUE_ICON, SCHEDULE_UPDATE and CITY_GUIDE.
         */
        String TAG_CREATED_BY = "created_by";
    }
    /**
     * "success" is also LOGIN.TAG_SUCCESS, and "status" is also REGIS_CHAT.TAG_STATUS_KODE.
     */
    interface RESPONSE {
        String TAG_SUCCESS = "success";
        String TAG_STATUS = "status";
    }
    interface UPDATE_LOCATION {
        /**
         * The names carry TAG_ID_, but the values are plain latitude, longitude and id_user,
         * matching the keys in ABSENSI.
         */
        String TAG_ID_LATITUDE= "latitude";
        String TAG_ID_LONGITUDE = "longitude";
        String TAG_ID_USER = "id_user";
    }
    interface OBJECT_REPORT {
        String TAG_TITLE= "object_report";
        String TAG_ID = "id_object_report";
        String TAG_NAMA = "nama_object";
    }
    /**
     * The only version path shown is dbConnection.urlVersion, which is relative to
     * dbConnection.serverUrl rather than built on SERVER.
     */
    interface CHECK_VERSION {
        String TAG_TITLE= "version";
        String TAG_NUMBER = "version_number";
        String TAG_NOTE = "version_note";
        String TAG_ID = "version_id";
        String TAG_URL = "version_url";
        String TAG_DATE = "version_date";
    }
}
