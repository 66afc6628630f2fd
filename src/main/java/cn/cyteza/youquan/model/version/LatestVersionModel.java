/*
 * Holds the version check reply: a download url, an int update mode and changelog text, all under
 * content.
 */
package cn.cyteza.youquan.model.version;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the version check: an empty url means no update; forceupdate 0/1/2.
 */
public class LatestVersionModel extends BaseModel {

    private LatestVersion content;

    public LatestVersion getContent() {
        return content;
    }

    public void setContent(LatestVersion content) {
        this.content = content;
    }

    public static class LatestVersion {

        /**
         * Null when unset, so any string check on it needs a null guard first.
         */
        private String url;
        /**
         * Stays 0 when unset, so a reply that omits it reads the same as one that sends 0.
         */
        private int forceupdate;
        private String changelog;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getForceupdate() {
            return forceupdate;
        }

        public void setForceupdate(int forceupdate) {
            this.forceupdate = forceupdate;
        }

        public String getChangelog() {
            return changelog;
        }

        public void setChangelog(String changelog) {
            this.changelog = changelog;
        }
    }
}
