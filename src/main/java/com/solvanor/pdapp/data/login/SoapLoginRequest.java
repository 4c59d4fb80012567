/*
 * Builds the SOAP login request that carries a user ID and password. The two-argument constructor
 * builds the whole tree at once: the envelope creates the body, and the body creates the validate
 * request holding the credentials. The no-argument constructors leave their child null until it is
 * supplied through setBody. Every element is optional, so any null field is omitted when Simple
 * XML writes the tree.
 */
package com.solvanor.pdapp.data.login;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
@Root(name = "soap12:Envelope", strict = false)
public class SoapLoginRequest {
    @Element(name = "soap12:Body", required = false)
    private LoginRequestBody body;

    // Leaves body null; until setBody is called, the written envelope has no Body element.
    public SoapLoginRequest() {
    }

    public SoapLoginRequest(String userID, String password) {
        body = new LoginRequestBody(userID, password);
    }

    // LoginRequestBody is package-private, so only code in this package can build a body to pass
    // here.
    public void setBody(LoginRequestBody body) {
        this.body = body;
    }

    // The prefix-less namespace is declared as the default on Body, so the validate request and
    // its fields fall into it.
    @Namespace(reference ="http://shipping.example")
    @Root(name = "soap12:Body", strict = false)
    static class LoginRequestBody {
        @Element(name = "getValidateRequest", required = false)
        public ValidateRequest getValidateRequest;

        public LoginRequestBody() {
        }

        /**
         * Creates the validate request directly from the credentials, with no checks on them.
         */
        public LoginRequestBody(String userID, String password) {
            getValidateRequest = new ValidateRequest(userID, password);
        }
    }

    @Namespace(reference ="http://shipping.example")
    @Root(name = "soap12:getValidateRequest", strict = false)
    static class ValidateRequest{

        @Element(name = "androidID", required = false)
        public String androidID;

        @Element(name = "userID", required = false)
        public String userID;

        @Element(name = "password", required = false)
        public String password;

        public ValidateRequest(String userID, String password) {
            this.userID = userID;
            this.password = password;
        }

    }
}
