package codechicken.nei.api;

public class API {
}
