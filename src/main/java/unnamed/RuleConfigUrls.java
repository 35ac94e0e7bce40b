/*
 * Provides a fixed endpoint string for global rule configuration info.
 */
package unnamed;

public class RuleConfigUrls {


    public static String getGlobalInfoUrl() {
        return "https://rules.example/rule/config/global/info";
    }

}
