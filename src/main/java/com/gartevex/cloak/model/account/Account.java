/*
 * Jackson fills the private fields through their @JsonProperty keys; there are no setters, so the
 * getters are read-only views. Unknown keys are ignored at each of the three levels, so extra
 * server fields do not fail parsing. A key that is absent leaves its field null.
 */
package com.gartevex.cloak.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The account's state as GET /api/client/account/ answers it: its passes, whether it is verified
 * or disabled, and the plan card's content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account {

    /**
     * Typed as List<Object>, so Jackson fills the elements with its generic types (maps, lists,
     * strings, numbers), and no passes class is involved.
     */
    @JsonProperty("passes")
    private List<Object> passes;

    /**
     * Boolean rather than boolean, so a missing key reads as null, and unboxing the getter's
     * result into a boolean would then throw NullPointerException.
     */
    @JsonProperty("is_verified")
    private Boolean isVerified;

    @JsonProperty("is_disabled")
    private Boolean isDisabled;

    @JsonProperty("content")
    private Content content;

    public List<Object> getPasses() {
        return passes;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Static nested, so Jackson can create it without an enclosing Account instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content {
        @JsonProperty("message")
        private String message;

        @JsonProperty("detail")
        private String detail;

        @JsonProperty("icon")
        private Icon icon;

        public String getMessage() {
            return message;
        }

        public String getDetail() {
            return detail;
        }

        public Icon getIcon() {
            return icon;
        }
    }

    /**
     * Every field is kept as the server's string; color is not parsed into a color value here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Icon {
        @JsonProperty("color")
        private String color;

        @JsonProperty("subtitle")
        private String subtitle;

        @JsonProperty("title")
        private String title;

        public String getColor() {
            return color;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
