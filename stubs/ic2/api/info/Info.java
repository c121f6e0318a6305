package ic2.api.info;

public class Info {
}
