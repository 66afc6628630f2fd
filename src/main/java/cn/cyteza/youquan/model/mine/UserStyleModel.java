/*
 * Holds the user style reply: content is a UserStyle with two int choices and two lists of rows,
 * and Occupation adds nothing to Style, so both row types have the same four fields. Only
 * UserStyle, Style and Occupation implement Serializable; the outer reply does not, so it is a
 * UserStyle, not the whole model, that can be written to a stream or bundle.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the user style request. UserStyle and its rows are Serializable because the
 * profile screens hand them to each other in the intent; status 1 marks a chosen row.
 */
public class UserStyleModel extends BaseModel {

    private UserStyle content;

    public UserStyle getContent() {
        return content;
    }

    public void setContent(UserStyle content) {
        this.content = content;
    }

    public static class UserStyle implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * gender and ageGroups stay 0 until set, so 0 cannot be told apart from a missing value.
         */
        private int gender;
        private int ageGroups;
        /**
         * List is not itself Serializable, so writing a UserStyle succeeds only if the runtime
         * list objects are, as ArrayList is; otherwise NotSerializableException is thrown.
         */
        private List<Occupation> occupation;
        private List<Style> style;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAgeGroups() {
            return ageGroups;
        }

        public void setAgeGroups(int ageGroups) {
            this.ageGroups = ageGroups;
        }

        public List<Occupation> getOccupation() {
            return occupation;
        }

        public void setOccupation(List<Occupation> occupation) {
            this.occupation = occupation;
        }

        public List<Style> getStyle() {
            return style;
        }

        public void setStyle(List<Style> style) {
            this.style = style;
        }
    }

    /** An occupation row has the fields of a style row. */
    public static class Occupation extends Style {

        /**
         * Each class in a Serializable hierarchy is versioned separately, so Occupation needs its
         * own ID beside the one Style declares for its fields.
         */
        private static final long serialVersionUID = 1L;
    }

    public static class Style implements Serializable {

        private static final long serialVersionUID = 1L;

        private String styleId;
        private String title;
        private String pic;
        private int status;

        public String getStyleId() {
            return styleId;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
