package com.branovik.mc;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

/**
 * The whole application, started from McApplication against an in-memory H2, shared by the tests.
 */
@SpringBootTest(classes = McApplication.class)
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class McTestBase {
}
